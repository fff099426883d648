/*
 * Validates a non-empty IBAN held in cardInput by calling validateRequiredField with cardInput and
 * cardLabel. A debug line is logged only on success.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.widget.EditText
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

class WithdrawIbanValidator(val fragment: WithdrawFragment) : (String) -> Unit {

    override fun invoke(ibanValue: String) {

        var valid = false
        // An empty IBAN skips validation entirely.
        if (ibanValue.length > 0) {
            if (fragment.binding?.cardInput != null) {
                valid = true
                val iban: EditText = fragment.binding?.cardInput!!
                // Throws if cardLabel is null.
                if (!iban.validateRequiredField(
                        fragment.binding?.cardInput!!, fragment.binding?.cardLabel!!)
                ) {
                    valid = false
                }
            }
            // valid is false if cardInput was null or the validation returned false, so no log
            // line appears.
            if (valid) { Timber.d("Valid iban $ibanValue") }
        }

    }
}
