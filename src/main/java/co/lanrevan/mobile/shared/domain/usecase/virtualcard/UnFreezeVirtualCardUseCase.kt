/*
 * Unfreezes a virtual card by passing the stored request, with its card id, to the network data
 * source and returning that response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class UnFreezeVirtualCardUseCase(
    val repository: VirtualCardsRepository) : BaseUseCase<UnFreezeVirtualCardRequest, CustomResponse>()
{
    override suspend fun executeRequest(): Response<CustomResponse> {

        // The request must be set first, or the !! throws.
        return with(request!!)
        {
            repository.networkDataSource.unfreezeVirtualCard(this)
        }
    }
}
