package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GenerateWithdrawMFAUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GenerateWithdrawMFAUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef15: TypeReference<GenerateWithdrawMFAUseCase>()
