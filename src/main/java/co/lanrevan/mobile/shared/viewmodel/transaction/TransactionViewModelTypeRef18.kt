package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.ConvertFundsUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full ConvertFundsUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef18: TypeReference<ConvertFundsUseCase>()
