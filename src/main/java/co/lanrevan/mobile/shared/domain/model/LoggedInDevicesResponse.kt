package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A device signed in to the account (GET /v2/devices); deviceId is the device's unique id.
 */
@Serializable
data class LoggedInDevicesResponse(
    val id: String? = null,
    @SerialName("unique_id") val deviceId: String? = null,
    val name: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
