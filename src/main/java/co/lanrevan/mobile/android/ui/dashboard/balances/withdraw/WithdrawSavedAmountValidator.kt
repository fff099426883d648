/*
 * Validates a non-empty amount by calling validateRequiredField on the fragment's amountInput,
 * passing divider and titleText; a pass is only logged, and the result is neither returned nor
 * stored.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawSavedAmountValidator(private val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A non-String value throws. A missing binding or amountInput counts as invalid.
        val amountValue = value as String
        // An empty string skips validation, so nothing is checked or logged.
        if (amountValue.isNotEmpty()) {
            if (fragment.binding?.let { binding ->
                    binding.amountInput?.let { editText ->
                        editText.validateRequiredField(binding.divider, binding.titleText)
                    } ?: false
                } == true) {
                Timber.d("Valid amountValue $amountValue")

            }
        }
    }
}
