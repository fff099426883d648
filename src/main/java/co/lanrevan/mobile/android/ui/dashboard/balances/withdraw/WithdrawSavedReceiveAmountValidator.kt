/*
 * Validates a non-empty receive amount by calling validateRequiredField on the fragment's
 * referenceInput, passing footerDivider and subtitleText; a pass is only logged, and the result is
 * neither returned nor stored.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawSavedReceiveAmountValidator(val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A non-String value throws. A missing binding or referenceInput counts as invalid.
        val receiveAmountValue = value as String
        // An empty string skips the check entirely, so nothing is logged.
        if (receiveAmountValue.isNotEmpty()) {
            if (fragment.binding?.let { binding ->
                    binding.referenceInput?.let { editText ->
                        editText.validateRequiredField(binding.footerDivider, binding.subtitleText)
                    } ?: false
                } == true) {
                Timber.d("Valid receiveAmountValue $receiveAmountValue")

            }
        }
    }
}
