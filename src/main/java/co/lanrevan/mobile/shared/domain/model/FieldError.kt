package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Error de un campo individual
 */
@Serializable
data class FieldError(
    val field: String?              = null,
    val error: String?              = null,
)
