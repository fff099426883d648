/*
 * Same check as SetUpClickListener10. A non-empty account number is validated on detailsInput
 * against amountLabel, and a debug line is logged only when the check passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class SetUpClickListener6(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(accountNumberValue: String) {

        var valid = false
        // An empty string returns at once without validating or logging.
        if (accountNumberValue.length > 0) {
            if (fragment.binding?.detailsInput != null) {
                valid = true
                val accountNumber: EditText = fragment.binding?.detailsInput!!
                // Throws if amountLabel is null.
                if (!accountNumber.validateRequiredField(
                        fragment.binding?.detailsInput!!, fragment.binding?.amountLabel!!)
                ) {
                    valid = false
                }
            }
            // valid stays false when detailsInput was null or validation failed.
            if (valid) { Timber.d("Valid accountNumberValue $accountNumberValue") }
        }

    }
}
