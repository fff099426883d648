/*
 * Fetches the account's referrals by delegating to the account repository's network data source,
 * without reading any request.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.model.ReferralResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * BaseRequest is the type argument because the call needs no request fields, and the repository's
 * Response is passed back unchanged.
 */
class GetReferralsUseCase(private val repository: AccountRepository) : BaseUseCase<BaseRequest, ReferralResponse>(){

    /**
     * Takes no request input; referrals come straight from the data source call.
     */
    override suspend fun executeRequest(): Response<ReferralResponse> = repository.networkDataSource.getReferrals()

}
