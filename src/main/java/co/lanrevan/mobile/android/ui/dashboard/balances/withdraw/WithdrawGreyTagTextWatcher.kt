/*
 * Reformats the amount field as the user types. A nonzero parsed amount requests a fee quote,
 * while zero resets the fee text and clears the receive field.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.text.Editable
import android.text.TextWatcher

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.formatMoneyInput
import co.lanrevan.mobile.android.utils.extension.parseMoney
import co.lanrevan.mobile.android.utils.extension.formatAmountWithCurrency

import java.math.BigDecimal

import timber.log.Timber

class WithdrawGreyTagTextWatcher(
    private val fragment: WithdrawGreyTagFragment
) : TextWatcher {

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    Timber.d("onTextChanged $s")
    // Writing the formatted text back fires this watcher again; matching the stored amountText
    // makes that call a no-op.
    if (s.toString() != fragment.amountText && s != null) {
      fragment.amountText = s.formatMoneyInput()

      fragment.binding?.noteInput?.setText(fragment.amountText)
      // setText resets the cursor, so it is moved to the end.
      fragment.binding?.noteInput?.setSelection(fragment.amountText.length)

      fragment.amount = parseMoney(fragment.binding?.noteInput?.text.toString())

      // A null amount makes this comparison null, which is also unequal to 0, so it still requests
      // a quote.
      if (fragment.amount?.compareTo(BigDecimal.ZERO) != 0) {
        fragment.requestQuote()
      } else {
        fragment.binding?.statusText?.text = fragment.getString(R.string.fees_placeholder,
            BigDecimal.ZERO.formatAmountWithCurrency(fragment.selectedWalletBalance?.iban))
        fragment.binding?.referenceInput?.setText("")
      }
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun afterTextChanged(s: Editable?) {}
}
