package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Expects the DepositVerificationRequest from this package; other request types throw on the cast.
 */
class VerifyTransactionUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    override suspend fun executeRequest(): Any {
        return repository.networkDataSource.verifyTransaction(request as DepositVerificationRequest)
    }
}
