/*
 * Validates a non-empty NGN account name held in bankInput by calling validateRequiredField with
 * bankInput and statusText. A debug line is logged only when it passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawNgnAccountNameValidator(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(ngnAccountNameValue: String) {

        var valid = false
        // Empty text returns without touching any view.
        if (ngnAccountNameValue.length > 0) {
            if (fragment.binding?.bankInput != null) {
                valid = true
                val ngnAccountName: EditText = fragment.binding?.bankInput!!
                // Throws if statusText is null.
                if (!ngnAccountName.validateRequiredField(
                        fragment.binding?.bankInput!!, fragment.binding?.statusText!!)
                ) {
                    valid = false
                }
            }
            // Logged only if bankInput existed and the check succeeded. Otherwise valid stays
            // false.
            if (valid) { Timber.d("Valid ngnAccountNameValue $ngnAccountNameValue") }
        }

    }
}
