/*
 * Serializable holder of three optional strings, each null when absent.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SupportingPayload(
    val document: String? = null,
    val purpose: String? = null,
    val relationship: String? = null
)
