/*
 * Lists proof-of-residency kinds, each pairing a string resource label with the name used for the
 * API.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

enum class PorType(
   @StringRes val labelResId: Int,
   val apiName: String
) {
   UTILITY_BILL(R.string.metamap_label_utility_bill, "utilityBill"),
   BANK_STATEMENT(R.string.metamap_label_bank_statement, "bankStatement")
}
