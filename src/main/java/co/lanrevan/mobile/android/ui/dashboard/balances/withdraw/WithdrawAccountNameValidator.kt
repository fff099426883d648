/*
 * Callback for account-name input: when the value is non-empty, it re-checks the fragment's amount
 * input with validateRequiredField, using the title view, and logs a debug line if the check
 * passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawAccountNameValidator(val fragment: WithdrawFragment) : (String)->Unit {
    override fun invoke(accountNameValue: String) {
        var errorCount = 0

        if (accountNameValue.isNotEmpty()) {
            val amountInput = fragment.binding?.amountInput
            // A null binding or amount input counts as an error, and so does a false result from
            // validateRequiredField.
            if (amountInput == null || !amountInput.validateRequiredField(fragment.binding?.amountInput!!, fragment.binding?.title!!)) errorCount ++
    
            if (errorCount == 0) Timber.d("Valid accountNameValue ${accountNameValue}")
        }
    }
}
