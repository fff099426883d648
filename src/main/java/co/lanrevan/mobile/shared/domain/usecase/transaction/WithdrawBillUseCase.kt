/*
 * Makes a bill withdrawal by passing a WithdrawBillRequest to the network data source and
 * returning its WithdrawalResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.WithdrawalResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.WithdrawBillRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class WithdrawBillUseCase(private val repository: TransactionRepository) : BaseUseCase<WithdrawBillRequest, WithdrawalResponse>() {
    override suspend fun executeRequest(): Response<WithdrawalResponse> {
        // The cast fails for any request that is not a WithdrawBillRequest, so this use case works
        // only with that type.
        return repository.networkDataSource.withdrawBill(request as WithdrawBillRequest)
    }
}
