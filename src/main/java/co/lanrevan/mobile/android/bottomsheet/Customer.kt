package co.lanrevan.mobile.android.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the customer sheet (SelectCustomerBottomSheetFragment), passed in its "list" argument.
 */
@Parcelize
data class Customer(
    val customerId: String,
    val customerName: String,
    val customerEmail: String? = null,
) : Parcelable
