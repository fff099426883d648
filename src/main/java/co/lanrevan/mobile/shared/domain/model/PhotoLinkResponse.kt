/*
 * Decodes a link and its hash from JSON key "link_hash"; absent fields stay null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhotoLinkResponse(
    val link: String? = null,
    @SerialName("link_hash") val linkHash: String? = null,
)
