package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GenerateTransactionReceiptUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GenerateTransactionReceiptUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef21: TypeReference<GenerateTransactionReceiptUseCase>()
