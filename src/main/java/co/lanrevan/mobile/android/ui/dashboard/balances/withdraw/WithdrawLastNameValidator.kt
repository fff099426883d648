/*
 * Callback for last-name input: when the value is non-empty, it re-checks the fragment's holder
 * input with validateRequiredField, using the fee label view, and logs a debug line if the check
 * passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawLastNameValidator(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(lastNameValue: String) {
        var errorCount = 0

        if (lastNameValue.isNotEmpty()) {
            val holderInput = fragment.binding?.holderInput
            // A null binding or holder input counts as an error, and so does a false result from
            // validateRequiredField.
            if (holderInput == null || !holderInput.validateRequiredField(fragment.binding?.holderInput!!, fragment.binding?.feeLabel!!)) errorCount ++
            if (errorCount == 0) Timber.d("Valid recipientLastNameValue ${lastNameValue}")
        }
    
    }
}
