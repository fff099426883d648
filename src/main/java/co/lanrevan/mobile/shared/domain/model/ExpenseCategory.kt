/*
 * Serializable expense category with nullable fields defaulting to null; the timestamps map from
 * snake_case JSON keys.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpenseCategory(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val flag: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
