package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for a currency conversion.
 */
@Serializable
data class ConvertRequest(
    /** Currency pair for conversion */
    @SerialName("currency_pair")
    val currencyPair: String? = null,

    /** Destination */
    val destination: String? = null,

    /** Payment */
    val payment: String? = null,

    /** Deposit channel */
    @SerialName("deposit_channel")
    val depositChannel: String? = null,

    /** Swap channel identifier */
    @SerialName("swap_channel")
    val swapChannel: String? = null,

    /** Withdrawal channel */
    @SerialName("withdrawal_channel")
    val withdrawalChannel: String? = null,

    /** Saved card ID */
    @SerialName("saved_card_id")
    val savedCardId: String? = null,

    /** Amount to convert */
    val amount: Float? = null,

    /** Account ID */
    @SerialName("aboki_account_id")
    val abokiaccountId: String? = null,

    /** Card ID */
    @SerialName("card_id")
    val cardId: String? = null,

    /** Beneficiary for withdrawal */
    val beneficiary: Beneficiary? = null,
) : BaseRequest
