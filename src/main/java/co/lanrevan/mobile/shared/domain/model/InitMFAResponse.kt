/*
 * Decodes the MFA setup reply; missing base64_image or secret keys decode as null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitMFAResponse(
    @SerialName("base64_image")
    val base64Image: String? = null,
    val secret: String? = null
)
