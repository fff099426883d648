/*
 * Makes a wallet withdrawal by passing a WithdrawRequest to the network data source and returning
 * its WithdrawalResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.WithdrawalResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.WithdrawRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class WithdrawWalletUseCase(private val repository: TransactionRepository) : BaseUseCase<WithdrawRequest, WithdrawalResponse>() {
    override suspend fun executeRequest(): Response<WithdrawalResponse> {
        // Unlike the grey tag and bill variants, this calls withdraw, and the cast throws for any
        // request other than a WithdrawRequest.
        return repository.networkDataSource.withdraw(request as WithdrawRequest)
    }
}
