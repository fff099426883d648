/*
 * Collects the details of a transaction being assembled: channels, currencies, amounts, fees,
 * beneficiary and bill-payment fields. Every field is nullable and defaults to null, so an
 * instance can be built up one piece at a time through copy. Parcelize makes it Parcelable, so it
 * can travel inside a Bundle.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The rate is a Float, while the amounts and fees are BigDecimal. Code that combines the rate with
 * an amount has to convert between the two types.
 */
@Parcelize
data class CurrentTransactionData(
    val transactionType: String? = null,
    val paymentChannelId: String? = null,
    val paymentMethodName: String? = null,
    val platformAccountId: String? = null,
    val fromSymbol: String? = null,
    val fromAbbr: String? = null,
    val toSymbol: String? = null,
    val toAbbr: String? = null,
    val fromAmount: BigDecimal? = null,
    val toAmount: BigDecimal? = null,
    val rate: Float? = null,
    val fees: BigDecimal? = null,
    val currencyPair: String? = null,
    val depositChannel: String? = null,
    val swapChannel: String? = null,
    val withdrawChannel: String? = null,
    val destination: String? = null,
    val payment: String? = null,
    val beneficiary: Beneficiary? = null,
    val cardId: String? = null,
    val description: String? = null,
    val quoteId: String? = null,
    val sourceWallet: String? = null,
    val username: String? = null,
    val saveBeneficiary: Boolean? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val network: String? = null,
    val category: String? = null,
    val plan: String? = null,
    val operatorId: String? = null,
    val productId: String? = null,
    val email: String? = null,
    val image: String? = null
) : Parcelable
