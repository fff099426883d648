/*
 * Decodes the checkout reply, mapping JSON key "data" to linkData; any absent field stays null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card checkout page to open: linkData.link.
 */
@Serializable
data class FlutterwaveResponse(
    val message: String? = null,
    @SerialName("data") val linkData: LinkData? = null,
) {
    /**
     * A missing link decodes as null.
     */
    @Serializable
    data class LinkData(
        val link: String? = null,
    )
}
