/*
 * Models a currency swap request serialized with snake_case keys, carrying source and destination
 * currencies, a quote id and an amount.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The amount property maps to the source_amount key.
 */
@Serializable
data class SwapRequest(
    @SerialName("source_currency") val sourceCurrency: String? = null,
    @SerialName("destination_currency") val destinationCurrency: String? = null,
    @SerialName("quote_id") val quoteId: String? = null,
    @SerialName("source_amount") val amount: Float? = null,
) : BaseRequest {
    /**
     * No preparation step; fields stay as constructed.
     */
    override fun prepare() {
        // Do nothing
    }
}
