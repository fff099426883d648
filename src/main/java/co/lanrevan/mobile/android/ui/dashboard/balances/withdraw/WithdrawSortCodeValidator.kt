/*
 * Validates a non-empty sort code held in memoInput by calling validateRequiredField with
 * memoInput and bottomText. A debug line is logged only when it passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawSortCodeValidator(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(sortCodeValue: String) {

        var valid = false
        // Empty input skips validation and logging.
        if (sortCodeValue.length > 0) {
            if (fragment.binding?.memoInput != null) {
                valid = true
                val sortCode: EditText = fragment.binding?.memoInput!!
                // Throws if bottomText is null.
                if (!sortCode.validateRequiredField(
                        fragment.binding?.memoInput!!, fragment.binding?.bottomText!!)
                ) {
                    valid = false
                }
            }
            // valid is false when memoInput was null or the check failed.
            if (valid) { Timber.d("Valid sortCodeValue $sortCodeValue") }
        }

    }
}
