/*
 * Validates a non-empty amount string when noteInput exists. It passes divider and detailsLabel to
 * validateRequiredField, which differs from the other validators that pass the input itself. A
 * debug line is logged only on success.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawAmountValidator(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(amountValue: String) {

        var valid = false
        // An empty amount skips validation and logging.
        if (amountValue.length > 0) {
            if (fragment.binding?.noteInput != null) {
                valid = true
                val amount: EditText = fragment.binding?.noteInput!!
                // Throws if divider or detailsLabel is null.
                if (!amount.validateRequiredField(
                        fragment.binding?.divider!!, fragment.binding?.detailsLabel!!)
                ) {
                    valid = false
                }
            }
            // valid is true only if noteInput existed and validation returned true.
            if (valid) { Timber.d("Valid amountValue $amountValue") }
        }

    }
}
