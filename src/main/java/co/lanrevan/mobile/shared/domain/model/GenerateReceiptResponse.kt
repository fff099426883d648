/*
 * Serializable response holding one url, which is null when the field is missing.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateReceiptResponse(
    val url: String? = null
)
