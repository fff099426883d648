/*
 * Serializable device description, not a BaseRequest, whose deviceId and fcm properties are
 * serialized under the keys unique_id and fcm_token.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeviceRequest(
    @SerialName("unique_id") val deviceId: String,
    val name: String,
    @SerialName("fcm_token") val fcm: String,
    val platform: String
)
