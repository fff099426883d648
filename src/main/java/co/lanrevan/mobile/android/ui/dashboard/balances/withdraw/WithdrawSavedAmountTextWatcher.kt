/*
 * Reformats the amount typed into the withdraw field, writes it back to the fragment's input and
 * parses it into the fragment's amount. A nonzero amount asks the fragment for a quote. A zero
 * amount puts zero into the status text through the fees_placeholder string and clears the
 * reference input. Only onTextChanged does any work.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.text.Editable
import android.text.TextWatcher
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.formatMoneyInput
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.parseMoney
import java.math.BigDecimal
import timber.log.Timber

class WithdrawSavedAmountTextWatcher(val fragment: WithdrawSavedFragment) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d("onTextChanged $s")
        // setText fires text watchers again, so if this watcher sits on amountInput, the second
        // call sees text equal to amountText and stops. An empty or null input is left alone.
        if (s.toString() != fragment.amountText && !s.isNullOrEmpty()) {
            fragment.amountText = s.formatMoneyInput()
            fragment.binding?.amountInput?.setText(
                fragment.amountText

            )
            // Moves the cursor to the end, because the formatted text can differ in length from
            // what was typed.
            fragment.binding?.amountInput?.setSelection(fragment.amountText.length)

            fragment.amount = fragment.binding?.amountInput?.text.toString().parseMoney()
            // compareTo is used because BigDecimal equals also compares scale: "0.00" parses to a
            // value that is not equal to ZERO, yet compareTo returns 0 and takes the zero branch.
            if (fragment.amount.compareTo(BigDecimal.ZERO) != 0) fragment.requestQuote()
            else {
                fragment.binding?.statusText?.text = fragment.getString(
                    R.string.fees_placeholder,
                    BigDecimal.ZERO.formatMoney(
                        fragment.fromBalance?.iban
                    )
                )
                fragment.binding?.referenceInput?.setText("")
            }
        }
    }
}
