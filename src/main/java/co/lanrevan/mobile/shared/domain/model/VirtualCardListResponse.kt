/*
 * Holds one virtual card as decoded from JSON by kotlinx.serialization, with each property bound
 * to a snake_case key through SerialName. Every property is nullable and has a default, so a
 * payload missing any key still decodes, and the nested billing address is decoded into its own
 * model.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults apply only when a key is absent: a missing supported_currencies becomes an empty list,
 * while an explicit JSON null gives null.
 */
@Serializable
data class VirtualCardListResponse(

    @SerialName("id")
    val id: String? = null,

    @SerialName("is_active")
    val isActive: Boolean? = null,

    @SerialName("owner_type")
    val ownerType: String? = null,

    @SerialName("card_type")
    val cardType: String? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("balance")
    val balance: Float? = null,

    @SerialName("three_ds")
    val threeDs: Boolean? = null,

    @SerialName("support_all_currencies")
    val supportAllCurrencies: Boolean? = null,

    @SerialName("supported_currencies")
    val supportedCurrencies: List<String>? = ArrayList(),

    @SerialName("created_at")
    val createdAt: String? = null,

    @SerialName("updated_at")
    val updatedAt: String? = null,

    @SerialName("name")
    val name: String? = null,

    @SerialName("card_number")
    val cardNumber: String? = null,

    @SerialName("masked_pan")
    val maskedPan: String? = null,

    @SerialName("expiry")
    val expiry: String? = null,

    @SerialName("cvv")
    val cvv: String? = null,

    @SerialName("issuer")
    val issuer: String? = null,

    @SerialName("currency")
    val currency: String? = null,

    @SerialName("billing_address")
    val billingAddress: BillingAddressResponse? = null
)
