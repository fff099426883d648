/*
 * Holds identity, address and document details of an owner, decoded from and encoded to JSON by
 * kotlinx.serialization, with no logic of its own.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object missing any key still decodes.
 * Dates and images stay raw strings. issuedCountryCode and utilityBillImage read keys whose
 * wording differs from their property names.
 */
@Serializable
data class SubAccountKyc(
    val id: String? = null,
    @SerialName("owner_id")
    val ownerId: String? = null,
    @SerialName("owner_type")
    val ownerType: String? = null,
    @SerialName("address_country")
    val addressCountry: String? = null,
    val city: String? = null,
    val currency: String? = null,
    @SerialName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerialName("document_number")
    val documentNumber: String? = null,
    @SerialName("document_type")
    val documentType: String? = null,
    @SerialName("expiry_date")
    val expiryDate: String? = null,
    val image: String? = null,
    @SerialName("issue_date")
    val issueDate: String? = null,
    @SerialName("issue_country_code")
    val issuedCountryCode: String? = null,
    val occupation: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    val state: String? = null,
    val street: String? = null,
    @SerialName("utility_bill")
    val utilityBillImage: String? = null,
    val verified: Boolean? = null
)
