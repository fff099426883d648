/*
 * Validates a non-empty SWIFT code in referenceInput by calling validateRequiredField with
 * referenceInput and memoText. A debug line is logged only on success.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawSwiftCodeValidator(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(swiftCodeValue: String) {

        var valid = false
        // An empty SWIFT code returns without validating.
        if (swiftCodeValue.length > 0) {
            if (fragment.binding?.referenceInput != null) {
                valid = true
                val swiftCode: EditText = fragment.binding?.referenceInput!!
                // Throws if memoText is null.
                if (!swiftCode.validateRequiredField(
                        fragment.binding?.referenceInput!!, fragment.binding?.memoText!!)
                ) {
                    valid = false
                }
            }
            // Logged only when referenceInput existed and validateRequiredField returned true.
            if (valid) { Timber.d("Valid swiftCodeValue $swiftCodeValue") }
        }

    }
}
