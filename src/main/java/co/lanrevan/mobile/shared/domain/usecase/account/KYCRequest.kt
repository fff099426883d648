/*
 * Serializable KYC submission body; date of birth and document type use snake_case JSON keys.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KYCRequest(
    @SerialName("date_of_birth")
    val dateOfBirth: String,
    @SerialName("document_type")
    val documentType: String,
    val image: String
): BaseRequest {
    /**
     * Nothing to prepare; fields are sent as given.
     */
    override fun prepare() {}
}
