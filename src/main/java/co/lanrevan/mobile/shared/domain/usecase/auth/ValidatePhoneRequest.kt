/*
 * A serializable pair of dial code and phone number used for phone validation. Prepare leaves both
 * values untouched.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ValidatePhoneRequest(
    @SerialName("dial_code")val dailCode: String,
    @SerialName("phone_number")val phoneNumber: String
) : BaseRequest {
    override fun prepare() {}
}
