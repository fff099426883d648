/*
 * Serializable response with a nullable InvoiceCustomer list and a required meta field.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GetCustomerResponse(
    val customers: List<InvoiceCustomer>?,
    val meta: Meta
)
