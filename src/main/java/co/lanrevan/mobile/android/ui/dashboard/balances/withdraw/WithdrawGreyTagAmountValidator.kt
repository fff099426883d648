package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField

import kotlin.Unit

import timber.log.Timber

class WithdrawGreyTagAmountValidator(
    private val fragment: WithdrawGreyTagFragment
) : (String) -> Unit {

  /**
   * Empty input is skipped. The amount field is checked together with its divider and title, and
   * the result is only logged.
   */
  override fun invoke(amountValue: String) {
    val length = amountValue.length > 0
    if (length) {
      val inputLayout = fragment.binding?.noteInput
      val validFor = fragment.binding != null
          && inputLayout != null && inputLayout.validateRequiredField(
        fragment.binding.divider,
        fragment.binding.titleText
      )
      if (validFor) {
        Timber.d("Valid amountValue $amountValue")
      }
    }
  }
}
