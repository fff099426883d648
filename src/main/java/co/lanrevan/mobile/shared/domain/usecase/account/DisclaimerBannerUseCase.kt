/*
 * Use case that fetches the disclaimer banner from the account repository's network data source,
 * wrapped in a Response.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.model.DisclaimerBannerResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DisclaimerBannerUseCase(private val repository: AccountRepository) : BaseUseCase<BaseRequest, DisclaimerBannerResponse>(){

    /**
     * The request is never read and the call takes no parameters, so the BaseRequest type argument
     * only fits BaseUseCase's signature.
     */
    override suspend fun executeRequest(): Response<DisclaimerBannerResponse> = repository.networkDataSource.fetchDisclaimerBanner()

}
