/*
 * Serializable error body that also extends java.lang.Error, so a decoded response can be thrown
 * directly.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomError(
    val error: String? = null,
    override val message: String? = null,
    val fields: List<FieldError>? = null
) : java.lang.Error()
