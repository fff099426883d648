/*
 * Sends the stored deposit request to the network data source's depositVirtualCard and returns its
 * response as is.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class VirtualCardDepositUseCase(
    val repository: VirtualCardsRepository) : BaseUseCase<VirtualCardDepositRequest, CustomResponse>()
{
    override suspend fun executeRequest(): Response<CustomResponse> {
        // The request must be assigned before this runs, since the !! throws on null.
        return with(request!!)
        {
            repository.networkDataSource.depositVirtualCard(this)
        }
    }

}
