package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class VirtualCardWithdrawUseCase(
    val repository: VirtualCardsRepository) : BaseUseCase()
{
    override suspend fun executeRequest(): Any? {
        // Withdrawal takes a VirtualCardDepositRequest too; any other request type throws
        // ClassCastException here.
        return with(request!! as VirtualCardDepositRequest)
        {
            repository.networkDataSource.withdrawVirtualCard(this)
        }
    }

}
