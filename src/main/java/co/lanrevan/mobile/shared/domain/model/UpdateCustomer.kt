/*
 * Models a customer record for kotlinx.serialization, with property names matching snake_case keys
 * directly.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so by default decoding fails when any key is missing; only deleted_at
 * may hold null.
 */
@Serializable
data class UpdateCustomer(
    val address: String,
    val city: String,
    val country: String,
    val created_at: String,
    val deleted_at: String?,
    val email: String,
    val id: String,
    val name: String,
    val owner_id: String,
    val owner_type: String,
    val phone: String,
    val state: String,
    val updated_at: String,
    val zip_code: String,
)
