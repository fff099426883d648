package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.WithdrawRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Expects a WithdrawRequest; a GreyTagWithdrawRequest or any other type throws on the cast.
 */
class WithdrawWalletUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    override suspend fun executeRequest(): Any {
        return repository.networkDataSource.withdrawWallet(request as WithdrawRequest)
    }
}
