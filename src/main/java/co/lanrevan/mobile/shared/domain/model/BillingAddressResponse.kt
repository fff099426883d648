/*
 * Serializable billing address whose string fields are all optional and default to null; the JSON
 * key zip_code maps to zipCode.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillingAddressResponse(
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    @SerialName("zip_code")
    val zipCode: String? = null
)
