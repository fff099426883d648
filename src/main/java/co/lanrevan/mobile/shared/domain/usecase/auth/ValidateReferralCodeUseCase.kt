/*
 * Applies a referral code by forwarding the stored ReferralCodeRequest to applyReferralCode on the
 * network data source and returning its Response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ValidateReferralCodeUseCase(private val repository: AuthRepository): BaseUseCase<ReferralCodeRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        // As in the other auth use cases, a request of the wrong type makes this cast throw.
        return (request as ReferralCodeRequest).run { repository.networkDataSource.applyReferralCode(this) }
    }
}
