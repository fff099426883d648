/*
 * Validates a non-empty receive amount from routingInput, passing routingDivider and hintText to
 * validateRequiredField. A debug line is logged only on success.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawReceiveAmountValidator(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(receiveAmountValue: String) {

        var valid = false
        // An empty value skips validation. WithdrawAmountTextWatcher clears routingInput to "" for
        // a zero amount.
        if (receiveAmountValue.length > 0) {
            if (fragment.binding?.routingInput != null) {
                valid = true
                val receiveAmount: EditText = fragment.binding?.routingInput!!
                // Throws if routingDivider or hintText is null.
                if (!receiveAmount.validateRequiredField(
                        fragment.binding?.routingDivider!!, fragment.binding?.hintText!!)
                ) {
                    valid = false
                }
            }
            // valid is true only when routingInput existed and validation returned true.
            if (valid) { Timber.d("Valid receiveAmountValue $receiveAmountValue") }
        }

    }
}
