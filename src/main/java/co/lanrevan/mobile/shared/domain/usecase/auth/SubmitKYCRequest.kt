/*
 * Holds the KYC form fields as a serializable request in which every field is optional and
 * defaults to null, so callers can fill in only what they have.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps camelCase properties such as zipCode and isPep to the snake_case keys zip_code
 * and is_pep; the unannotated fields keep their own names.
 */
@Serializable
class SubmitKYCRequest(

    val gender: String? = null,
    val address: String? = null,
    val purpose: String? = null,
    val city: String? = null,
    val state: String? = null,

    @SerialName("zip_code")
    val zipCode: String? = null,
    @SerialName("address_country")
    val addressCountry: String? = null,
    @SerialName("date_of_birth")
    val dateOfBirth: String? = null,

    @SerialName("utility_bill")
    val utilityBill: String? = null,
    @SerialName("is_pep")
    val isPep: Boolean? = null

) : BaseRequest {

    /**
     * prepare leaves every field untouched.
     */
    override fun prepare() {
    }

}
