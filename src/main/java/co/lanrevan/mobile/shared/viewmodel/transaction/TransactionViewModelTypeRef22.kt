package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.CancelTransactionUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full CancelTransactionUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef22: TypeReference<CancelTransactionUseCase>()
