/*
 * Serializable response body whose fields all default to null, so absent keys still decode; JSON
 * key status_code maps to statusCode.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomResponse(
    @SerialName("status_code")
    val statusCode: Int? = null,
    val message: String? = null,
    val status: String? = null,
    val error: String? = null
)
