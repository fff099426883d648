/*
 * Passes a VirtualCardDepositRequest, the same type the deposit use case takes, to the network
 * data source's topUpVirtualCard and returns that response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class VirtualCardWithdrawUseCase(
    val repository: VirtualCardsRepository) : BaseUseCase<VirtualCardDepositRequest, CustomResponse>()
{
    override suspend fun executeRequest(): Response<CustomResponse> {
        // Throws if no request was assigned beforehand.
        return with(request!!)
        {
            repository.networkDataSource.topUpVirtualCard(this)
        }
    }

}
