package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import android.text.Editable
import android.text.TextWatcher
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.formatMoneyInput
import co.lanrevan.mobile.android.utils.extension.parseAmount
import java.math.BigDecimal
import timber.log.Timber

/**
 * TextWatcher for amount input field that formats money input and triggers submitDeposit.
 * 
 * Handles:
 * - Money input formatting as user types
 * - Triggering submitDeposit when amount changes
 * 
 * @property fragment DepositFragment instance to communicate with
 */
class AmountTextWatcher(
    private val fragment: DepositFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Handles text changes in the amount input field.
     * 
     * @param text The current text in the field
     * @param start Start position of the change
     * @param lengthBefore Length of text before the change
     * @param lengthAfter Length of text after the change
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // This fires on every change, including the one caused by setText below.
        Timber.d("onTextChanged $text")

        // Avoid infinite loop - only process if text has changed
        if (text.toString() != fragment.selectedNetworkType && !text.isNullOrEmpty()) {
            // Format the input as money
            fragment.selectedNetworkType = text.formatMoneyInput()
            // setText calls back into onTextChanged with the formatted text. Because that text
            // equals selectedNetworkType, the guard stops the recursion. Empty text is skipped, so
            // clearing the field leaves the amount and fees unchanged.
            fragment.binding?.editText2?.setText(fragment.selectedNetworkType)
            // setText moves the cursor to the start, so it is put back at the end.
            fragment.binding?.editText2?.setSelection(fragment.selectedNetworkType.length)
            // Parse the formatted amount
            fragment.amount = fragment.binding?.editText2?.text.toString().parseAmount()
            // Submit if amount is not zero
            fragment.amount.takeIf { it.signum() != 0 }?.let {
                // Runs only when the parsed amount is not zero, whatever its scale.
                fragment.submitDeposit()
            } ?: run {
                // Reset fees display if amount is zero
                fragment.binding?.apply {
                    // A zero amount shows the fees placeholder formatted with zero and clears the
                    // receive field.
                    textView3?.text = fragment.getString(
                        R.string.fees_placeholder, 
                        BigDecimal.ZERO.formatMoney()
                    )
                    editText1?.setText("")
                }
            }
        }
    }
}
