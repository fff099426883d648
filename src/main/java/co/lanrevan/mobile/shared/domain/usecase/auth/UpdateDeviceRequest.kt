/*
 * Wraps a single fcm_token value as a serializable request whose equality, hash and string form
 * all depend only on that one field.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateDeviceRequest(
    @SerialName("fcm_token")
    val fcm_token: String
) : BaseRequest {

    override fun prepare() {
    }

    /**
     * Two requests are equal exactly when their fcm_token strings match, and the identity check
     * returns early for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDeviceRequest) return false
        if (fcm_token != other.fcm_token) return false
        return true
    }

    override fun hashCode(): Int {
        return fcm_token.hashCode()
    }

    /**
     * The token appears in full in the string form, so a token "abc" gives
     * UpdateDeviceRequest(fcm_token=abc).
     */
    override fun toString(): String {
        return "UpdateDeviceRequest(" +
                "fcm_token=$fcm_token" +
                ")"
    }

}
