/*
 * Validates a non-empty recipient name typed into expiryInput by calling validateRequiredField
 * with that view and holderText. A debug line is logged only when it passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawFirstNameValidator(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(recipientNameValue: String) {

        var valid = false
        // Empty input returns without validating.
        if (recipientNameValue.length > 0) {
            if (fragment.binding?.expiryInput != null) {
                valid = true
                val recipientName: EditText = fragment.binding?.expiryInput!!
                // Throws if holderText is null.
                if (!recipientName.validateRequiredField(
                        fragment.binding?.expiryInput!!, fragment.binding?.holderText!!)
                ) {
                    valid = false
                }
            }
            // Logs only when expiryInput existed and validateRequiredField returned true. A failed
            // check leaves valid false and logs nothing.
            if (valid) { Timber.d("Valid recipientNameValue $recipientNameValue") }
        }

    }
}
