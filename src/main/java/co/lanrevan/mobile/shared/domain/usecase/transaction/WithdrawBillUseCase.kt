package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.WithdrawBillRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Expects a WithdrawBillRequest, which is distinct from WithdrawRequest; other types throw on the
 * cast.
 */
class WithdrawBillUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    override suspend fun executeRequest(): Any {
        return repository.networkDataSource.withdrawBill(request as WithdrawBillRequest)
    }
}
