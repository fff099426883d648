package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetExchangeFeeUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GetExchangeFeeUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef10: TypeReference<GetExchangeFeeUseCase>()
