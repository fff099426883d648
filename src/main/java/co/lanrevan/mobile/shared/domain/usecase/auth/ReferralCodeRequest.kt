/*
 * Serializable request carrying a single referral code; its prepare step is empty.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class ReferralCodeRequest(
    val code: String
) : BaseRequest {

    override fun prepare() {
    }
}
