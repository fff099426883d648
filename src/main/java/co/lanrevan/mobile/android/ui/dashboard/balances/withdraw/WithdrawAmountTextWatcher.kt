/*
 * Reacts to each edit of the amount field (noteInput) by reformatting the text as money, writing
 * it back, and storing the formatted string and the parsed amount on the fragment. A zero amount
 * shows a zero fee and clears routingInput. Any other amount calls sendTransactionRequest.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.text.Editable
import android.text.TextWatcher
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.formatFeeAmount
import co.lanrevan.mobile.android.utils.extension.formatMoneyInput
import co.lanrevan.mobile.android.utils.extension.parseMoney
import timber.log.Timber
import java.math.BigDecimal

class WithdrawAmountTextWatcher(val fragment: WithdrawFragment) :  TextWatcher {

    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {

        Timber.d("onTextChanged $value")


        val s = value.toString()
        // setText below re-fires this method; comparing with formattedAmount makes that nested call
        // a no-op. Null or empty text is ignored, so clearing the field leaves amount unchanged.
        if (!s.equals(fragment.formattedAmount) && value != null && value.isNotEmpty()) {
            // formattedAmount must be updated before setText, so that the nested onTextChanged
            // sees matching text and returns.
            fragment.formattedAmount = value.formatMoneyInput()
            fragment.binding?.noteInput?.setText(fragment.formattedAmount)
            // setText resets the cursor, so it is moved to the end of the new text to let typing
            // continue.
            fragment.binding?.noteInput?.setSelection(fragment.formattedAmount.length)
            // The amount is parsed from the text shown after formatting, so the stored value
            // matches what the user sees.
            fragment.amount = fragment.binding?.noteInput?.text.toString().parseMoney()

            // compareTo ignores scale, so "0" and "0.00" both count as zero. If amount is null,
            // the comparison is null, not 0, and the else branch runs.
            if (fragment.amount?.compareTo(BigDecimal.ZERO) == 0) {
                fragment.binding?.feeText?.text = fragment.getString(R.string.fees_placeholder, BigDecimal.ZERO.formatFeeAmount(fragment.sourceBalance?.iban))
                fragment.binding?.routingInput?.setText("")
            } else {
                // Any non-zero amount triggers a request on every qualifying keystroke.
                fragment.sendTransactionRequest()
            }
        }
    }

    override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
