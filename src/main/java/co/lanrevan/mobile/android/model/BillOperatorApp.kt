package co.lanrevan.mobile.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bill operator as the gift card screens pass it between destinations (GiftCardFragment builds
 * it from the shared BillOperator).
 */
@Parcelize
data class BillOperatorApp(
    val operatorId: String? = null,
    val operatorName: String? = null,
    val providerId: String? = null,
    val category: String? = null,
    val service: String? = null,
    val country: String? = null,
    val isActive: Boolean? = null,
    val logo: String? = null,
    val provider: String? = null,
    val products: ArrayList<BillProductApp>? = null
) : Parcelable
