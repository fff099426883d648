/*
 * Decodes the customer record returned after an update; the fields typed without ? have no
 * default, so decoding fails when any of them is missing or null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCustomerResponse(
    val address: String?,
    val city: String?,
    val country: String?,
    val created_at: String,
    val deleted_at: String?,
    val email: String,
    val id: String?,
    val name: String,
    val owner_id: String,
    val owner_type: String,
    val phone: String?,
    val state: String?,
    val updated_at: String,
    val zip_code: String?,
)
