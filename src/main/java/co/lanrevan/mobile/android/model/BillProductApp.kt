package co.lanrevan.mobile.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product of a BillOperatorApp, built from the shared BillProduct.
 */
@Parcelize
data class BillProductApp(
    val productId: String? = null,
    val productName: String? = null,
    val operatorId: String? = null,
    val providerId: String? = null,
    val amountType: String? = null,
    val amount: Float? = null,
    val minAmount: Float? = null,
    val maxAmount: Float? = null,
    val currency: String? = null,
    val isActive: Boolean? = null
) : Parcelable
