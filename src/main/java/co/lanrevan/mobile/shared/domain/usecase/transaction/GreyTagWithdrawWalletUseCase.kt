/*
 * Sends a grey tag wallet withdrawal through the network data source and returns its
 * WithdrawalResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.WithdrawalResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.GreyTagWithdrawRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GreyTagWithdrawWalletUseCase(private val repository: TransactionRepository) : BaseUseCase<GreyTagWithdrawRequest, WithdrawalResponse>() {
    override suspend fun executeRequest(): Response<WithdrawalResponse> {
        // request must hold a GreyTagWithdrawRequest, because the cast throws for any other type,
        // and the response is passed back unchanged.
        return repository.networkDataSource.withdrawGreyTag(request as GreyTagWithdrawRequest)
    }
}
