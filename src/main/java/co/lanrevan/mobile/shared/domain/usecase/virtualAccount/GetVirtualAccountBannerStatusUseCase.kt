/*
 * Fetches the virtual-account banner response from the repository's network data source. It
 * accepts any BaseRequest, because no request fields are used.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualAccountRepository
import co.lanrevan.mobile.shared.domain.model.ShowVirtualAccountBannerResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetVirtualAccountBannerStatusUseCase(private val repository: VirtualAccountRepository) : BaseUseCase<BaseRequest, ShowVirtualAccountBannerResponse>() {

    /**
     * This body never reads request, so, unlike the sibling use cases, it does not fail here when
     * no request was set.
     */
    override suspend fun executeRequest(): Response<ShowVirtualAccountBannerResponse> = repository.networkDataSource.getVirtualAccountBanner()
}
