/*
 * Serializable result of an invoice request, holding only the returned invoice identifier.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceResponse(
    val id: String
)
