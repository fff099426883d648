package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBanksUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GetBanksUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef19: TypeReference<GetBanksUseCase>()
