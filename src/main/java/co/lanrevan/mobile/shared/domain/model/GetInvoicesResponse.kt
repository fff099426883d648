/*
 * Serializable response pairing a nullable invoice list with a required Meta.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GetInvoicesResponse(
    val invoices: List<Invoice>?,
    val meta: Meta
)
