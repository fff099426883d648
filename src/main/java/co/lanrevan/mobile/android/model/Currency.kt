package co.lanrevan.mobile.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A currency pair and its rates for the app layer, made from the shared Currency by toCurrency.
 * code names the pair, e.g. "USD-NGN".
 */
@Parcelize
data class Currency(
    val id: String? = null,
    val code: String? = null,
    val isActive: Boolean? = null,
    val officialRate: Float? = null,
    val rate: Float? = null,
    val fromSymbol: String? = null,
    val toSymbol: String? = null,
    val fromName: String? = null,
    val toName: String? = null,
    val from: String? = null,
    val to: String? = null,
    val fromFlag: String? = null,
    val toFlag: String? = null,
    val live: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val maxVolume: Float? = null,
    val minVolume: Float? = null,
) : Parcelable
