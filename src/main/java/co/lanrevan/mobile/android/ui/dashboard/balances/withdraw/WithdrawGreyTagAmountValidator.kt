/*
 * Callback for amount text: a non-empty value runs the required-field check on the note input,
 * tied to the divider and title views, and a passing check is only logged.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField

import kotlin.Unit

import timber.log.Timber

class WithdrawGreyTagAmountValidator(
    private val fragment: WithdrawGreyTagFragment
) : (String) -> Unit {

  override fun invoke(amountValue: String) {
    // Empty text skips the check.
    val hasInput = amountValue.length > 0
    if (hasInput) {
      val input = fragment.binding?.noteInput
      val isValid = fragment.binding != null
          && input != null && input.validateRequiredField(
        fragment.binding.divider,
        fragment.binding.titleText
      )
      if (isValid) {
        Timber.d("Valid amountValue $amountValue")
      }
    }
  }
}
