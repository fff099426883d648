/*
 * Holds a fee quote decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties: source and destination amounts, currencies and rates, deposit and
 * withdrawal channels, minimum and maximum limits, the deposit, swap and withdrawal fees,
 * supported schemes and the owner.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes and callers must
 * null-check each value. The SerialName strings alone fix the wire keys, so "withdraw_fee" binds
 * to withdrawalFee despite the differing spelling.
 */
@Serializable
data class FeeResponse(
    @SerialName("transaction_type")
    val transactionType: String? = null,
    @SerialName("source_amount")
    val sourceAmount: Float? = null,
    @SerialName("destination_amount")
    val destinationAmount: Float? = null,
    @SerialName("source_currency")
    val sourceCurrency: String? = null,
    @SerialName("destination_currency")
    val destinationCurrency: String? = null,
    @SerialName("source_destination_rate")
    val sourceDestinationRate: Float? = null,
    @SerialName("deposit_channel_name")
    val depositChannelName: String? = null,
    @SerialName("withdrawal_channel_name")
    val withdrawalChannelName: String? = null,
    @SerialName("minimum")
    val minimum: Float? = null,
    @SerialName("maximum")
    val maximum: Float? = null,
    @SerialName("deposit_fee")
    val depositFee: Float? = null,
    @SerialName("swap_fee")
    val swapFee: Float? = null,
    @SerialName("withdraw_fee")
    val withdrawalFee: Float? = null,
    @SerialName("scheme_support")
    val schemeSupport: List<String>? = null,
    @SerialName("source_currency_usd_rate")
    val sourceCurrencyUsdRate: Float? = null,
    @SerialName("destination_currency_usd_rate")
    val destinationCurrencyUsdRate: Float? = null,
    @SerialName("owner_id")
    val ownerId: String? = null,
    @SerialName("owner_type")
    val ownerType: String? = null,
    @SerialName("id")
    val id: String? = null
)
