package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing the response for a disclaimer banner.
 * This class is serializable for use with serialization libraries like Kotlinx Serialization.
 *
 * @property id The unique identifier for the disclaimer banner (can be null).
 * @property message The message to be displayed on the disclaimer banner (can be null).
 * @property priority The priority level of the disclaimer banner (can be null).
 * @property type The type or category of the disclaimer banner (can be null).
 * @property shouldShow A boolean flag indicating whether the disclaimer banner should be displayed (can be null).
 */
@Serializable
data class DisclaimerBannerResponse(
    val id: String? = null,
    val message: String? = null,
    val priority: String? = null,
    val type: String? = null,

    @SerialName("should_show")
    val shouldShow: Boolean? = null,
)
