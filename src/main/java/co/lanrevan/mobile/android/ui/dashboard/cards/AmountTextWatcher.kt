/*
 * Turns each edit of the card amount field into a plain digit string, writes it back into the
 * field, then either submits a card deposit or clears the amount text view. The watcher and the
 * fragment share state: formattedAmount, amount and the binding views all live on the fragment.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.text.Editable
import android.text.TextWatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import timber.log.Timber

class AmountTextWatcher(private val fragment: TopupCardFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        //no op
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d("onTextChanged $s")
        // setText below fires this callback again; because formattedAmount then equals the text,
        // that nested call does nothing.
        if (s.toString() != fragment.formattedAmount) {
            // This strips dollar signs, commas, dots and whitespace, so "$1,234.50" becomes
            // "123450".
            val cleanString = s.toString().replace("[$,.]".toRegex(), "").replace("\\s+".toRegex(), "")
            Timber.d("Cleanstring $cleanString")
            if (cleanString.isNotEmpty()) {

                try {
                    // toLong drops leading zeros, so "007" becomes "7". A digit run beyond the
                    // Long range throws, gets recorded, and leaves the field as typed.
                    fragment.formattedAmount = cleanString.trim().toLong().toString()
                    Timber.d("parsed ${fragment.formattedAmount}")
                    Timber.d("formatted ${fragment.formattedAmount}")
                    fragment.binding?.cardInput?.setText(fragment.formattedAmount)
                    fragment.binding?.cardInput?.setSelection(fragment.formattedAmount.length)

                } catch (nfe: NumberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(nfe)
                }
            }


            // The amount is re-read from the field, so it reflects any rewrite above. Empty text
            // gives zero.
            val text = fragment.binding?.cardInput?.text.toString()
            fragment.amount = if (text.isNotEmpty()) BigDecimal(text.trim().replace("[$,]".toRegex(), "")) else BigDecimal.ZERO
            // A nonzero amount submits the deposit on each qualifying edit. Zero clears
            // amountInput instead.
            if (fragment.amount.signum() != 0) {
                fragment.submitCardDeposit()
            } else {
                fragment.binding?.amountInput?.text = ""
            }
        }
    }
}
