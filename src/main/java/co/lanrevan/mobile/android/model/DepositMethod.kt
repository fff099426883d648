package co.lanrevan.mobile.android.model

/**
 * A deposit or withdrawal channel for the app layer, made from the shared DepositMethod by
 * toDepositMethods. name is the channel id (e.g. "bank_account", "mobile_money"), category the
 * access type (e.g. "direct").
 */
data class DepositMethod(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val category: String? = null,
    val value: Float? = null,
    val feeType: String? = null,
    val minAmount: Float? = null,
    val maxAmount: Float? = null,
    val currencies: List<String> = emptyList(),
    val networks: List<String> = emptyList(),
    val vat: Float? = null,
    val currency: String? = null,
)
