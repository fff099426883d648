/*
 * Serializable body for updating notification settings; each of its three channels is optional and
 * reuses Transaction.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingsRequest(
    val transaction: Transaction? = null,
    @SerialName("price_alert")
    val priceAlert: Transaction? = null,
    val login: Transaction? = null
): BaseRequest {
    /**
     * No preparation step; fields go out as set.
     */
    override fun prepare() {}
}
