/*
 * Holds one deposit method's settings, such as amount limits, fees and supported networks, schemes
 * and currencies, as a record that kotlinx.serialization reads from and writes to snake_case keys,
 * and whose text form is its description.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits a key still decodes: scalar fields come
 * out null and the support lists come out empty. Amounts, fees, cap, extra and value are Float,
 * which holds only about seven significant digits.
 */
@Serializable
public data class DepositMethod(
    @SerialName("is_active") public val isActive: Boolean? = null,
    @SerialName("min_amount") public val minAmount: Float? = null,
    @SerialName("fee_currency") public val feeCurrency: String? = null,
    @SerialName("network_support") public val networkSupport: List<String> = emptyList(),
    @SerialName("scheme_support") public val schemeSupport: List<String> = emptyList(),
    @SerialName("currency_support") public val currencySupport: List<String> = emptyList(),
    @SerialName("currency_pair_support") public val currencyPairSupport: List<String> = emptyList(),
    public val description: String? = null,
    @SerialName("created_at") public val createdAt: String? = null,
    @SerialName("fee_type") public val feeType: String? = null,
    @SerialName("transaction_type") public val transactionType: String? = null,
    public val cap: Float? = null,
    @SerialName("updated_at") public val updatedAt: String? = null,
    @SerialName("min_max_currency") public val minMaxCurrency: String? = null,
    public val extra: Float? = null,
    public val name: String? = null,
    public val client: String? = null,
    @SerialName("max_amount") public val maxAmount: Float? = null,
    public val id: String? = null,
    public val category: String? = null,
    public val value: Float? = null,
    @SerialName("min_fee") public val minFee: Float? = null,
) {
    // Shows the description, or an empty string when there is none.
    override fun toString(): String = description ?: ""
}
