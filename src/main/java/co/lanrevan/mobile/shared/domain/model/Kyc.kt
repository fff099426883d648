package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The user's identity check inside ProfileResponse; status is e.g. "no-kyc" or "submitted".
 */
@Serializable
data class Kyc(
    val id: String? = null,
    val status: String? = null,
    @SerialName("submission_stage") val submissionStage: String? = null,
    val address: String? = null,
    val state: String? = null,
    @SerialName("is_pep") val isPep: Boolean? = null,
    val purpose: String? = null,
    @SerialName("address_country") val addressCountry: String? = null,
    @SerialName("zip_code") val zipCode: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: String? = null,
    val details: JsonElement? = null,
    @SerialName("use_case") val useCase: String? = null,
    val industry: String? = null,
    val occupation: String? = null,
) {
    /** The account requirements (PUT /v3/kyc/va-requirements), once a use case is on file. */
    val vaReqs: Kyc? get() = if (useCase != null) this else null
}
