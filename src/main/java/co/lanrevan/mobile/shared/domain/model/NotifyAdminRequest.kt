/*
 * Builds a serializable request with an optional amount, currency and deposit channel, each
 * defaulting to null when not given.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotifyAdminRequest(
    val amount: Float? = null,
    val currency: String? = null,
    @SerialName("deposit_channel") val depositChannel: String? = null
) : BaseRequest {
    /**
     * prepare has an empty body, so it leaves every field as set.
     */
    override fun prepare() {}
}
