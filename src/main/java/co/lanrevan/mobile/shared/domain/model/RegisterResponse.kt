/*
 * Holds only a nullable message string, decoded with kotlinx.serialization.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse(
    val message: String?
)
