/*
 * Decodes a list of strings stored under the hyphenated "use-cases" JSON key.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UseCasesResponse(
    @SerialName("use-cases")
    val useCases: List<String>
)
