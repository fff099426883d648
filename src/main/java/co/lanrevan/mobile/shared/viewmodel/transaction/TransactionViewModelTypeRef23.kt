package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.VerifyTransactionUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full VerifyTransactionUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef23:
    TypeReference<VerifyTransactionUseCase>()
