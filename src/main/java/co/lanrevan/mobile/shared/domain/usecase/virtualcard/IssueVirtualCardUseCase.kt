/*
 * Issues a virtual card by handing the stored request straight to the repository's network data
 * source and returning its response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class IssueVirtualCardUseCase(
    val repository: VirtualCardsRepository) : BaseUseCase<IssueVirtualCardRequest, CustomResponse>()
{
    override suspend fun executeRequest(): Response<CustomResponse> {
        // The request must be assigned before execution, since the !! throws on null.
        return with(request!!)
        {
            repository.networkDataSource.issueVirtualCard(this)
        }

    }
}
