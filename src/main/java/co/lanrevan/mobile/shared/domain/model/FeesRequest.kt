/*
 * Carries the amounts, currencies, transaction type, channels and network used to ask for fees,
 * serialized under snake_case keys; every field is optional and defaults to null.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property withdrawChannel uses the key withdrawal_channel, and network has no SerialName, so
 * its key stays network.
 */
@Serializable
data class FeesRequest(
    @SerialName("source_amount")
    val sourceAmount: Float? = null,

    @SerialName("destination_amount")
    val destinationAmount: Float? = null,

    @SerialName("source_currency")
    val sourceCurrency: String? = null,

    @SerialName("destination_currency")
    val destinationCurrency: String? = null,

    @SerialName("transaction_type")
    val transactionType: String? = null,

    @SerialName("deposit_channel")
    val depositChannel: String? = null,

    @SerialName("swap_channel")
    val swapChannel: String? = null,

    @SerialName("withdrawal_channel")
    val withdrawChannel: String? = null,

    val network: String? = null,
) : BaseRequest {
    /**
     * The BaseRequest hook does nothing here, so every field keeps the value it was constructed
     * with.
     */
    override fun prepare() {}
}
