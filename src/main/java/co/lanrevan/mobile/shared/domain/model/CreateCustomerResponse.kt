/*
 * Holds the decoded result of creating a customer.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Email, id, name, owner and timestamps are non-null, so a JSON null there fails decoding;
 * address, city and zip_code accept null.
 */
@Serializable
data class CreateCustomerResponse(
    val address: String?,
    val city: String?,
    val created_at: CreatedAt,
    val email: String,
    val id: String,
    val name: String,
    val owner_id: String,
    val owner_type: Int,
    val updated_at: UpdatedAt,
    val zip_code: String?
)
