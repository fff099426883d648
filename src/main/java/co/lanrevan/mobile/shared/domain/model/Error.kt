package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Error data class containing the error code and error message.
 *
 * @property errorCode Error code as sent from the server.
 * @property errorMessage The message representing the error.
 */
@Serializable
data class Error(
    val errorCode: Int,
    val errorMessage: String
)
