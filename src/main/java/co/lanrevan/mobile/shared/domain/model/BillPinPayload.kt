/*
 * Serializable pair of optional pin and units strings, both defaulting to null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BillPinPayload(
    val pin: String? = null,
    val units: String? = null
)
