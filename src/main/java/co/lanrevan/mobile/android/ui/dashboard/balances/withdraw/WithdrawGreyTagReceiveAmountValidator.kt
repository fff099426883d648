/*
 * Callback for receive-amount text: a non-empty value runs the required-field check on the
 * reference input, with the footer divider and subtitle views, and logs only when it passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField

import kotlin.Unit

import timber.log.Timber

class WithdrawGreyTagReceiveAmountValidator(
    private val fragment: WithdrawGreyTagFragment
) : (String) -> Unit {

  override fun invoke(receiveAmountValue: String) {
    // Empty text skips validation entirely.
    val hasInput = receiveAmountValue.length > 0
    if (hasInput) {
      val input = fragment.binding?.referenceInput
      val isValid = fragment.binding != null
          && input != null && input.validateRequiredField(
        fragment.binding.footerDivider,
        fragment.binding.subtitleText
      )
      if (isValid) {
        Timber.d("Valid receiveAmountValue $receiveAmountValue")
      }
    }
  }
}
