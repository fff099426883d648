/*
 * Holds the optional answers sent to update VA requirements, mapping each property to a snake_case
 * JSON key through @SerialName. Every field defaults to null, so a caller can fill in any subset
 * of them.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateVARequirementsRequest(
    @SerialName("use_case")
    val useCase: String? = null,

    @SerialName("industry")
    val industry: String? = null,

    @SerialName("occupation")
    val occupation: String? = null,

    @SerialName("freelance_platform")
    val freelancePlatform: String? = null,

    @SerialName("linkedin_url")
    val linkedinUrl: String? = null,

    @SerialName("income_band")
    val incomeBand: String? = null,

    @SerialName("employer")
    val employer: String? = null,

    @SerialName("contract_letter")
    val contractLetter: String? = null
) : BaseRequest {
    /**
     * Meets the BaseRequest prepare hook without doing any work, so the field values stay as
     * constructed.
     */
    override fun prepare() {
        // No-op for VA requirements
    }
}
