/*
 * Verifies a deposit by sending a DepositVerificationRequest to the network data source's
 * verifyDeposit.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class VerifyTransactionUseCase(private val repository: TransactionRepository) : BaseUseCase<DepositVerificationRequest, DepositVerificationResponse>() {
    override suspend fun executeRequest(): Response<DepositVerificationResponse> {
        // Any other request type makes the cast throw, and the DepositVerificationResponse is
        // returned unchanged.
        return repository.networkDataSource.verifyDeposit(request as DepositVerificationRequest)
    }
}
