package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.utils.extension.validateRequiredField

import kotlin.Unit

import timber.log.Timber

class WithdrawGreyTagReceiveAmountValidator(
    private val fragment: WithdrawGreyTagFragment
) : (String) -> Unit {

  /**
   * Empty input is skipped. The receive field is checked together with footerDivider and
   * subtitleText, and the result is only logged.
   */
  override fun invoke(receiveAmountValue: String) {
    val length = receiveAmountValue.length > 0
    if (length) {
      val inputLayout = fragment.binding?.referenceInput
      val validFor = fragment.binding != null
          && inputLayout != null && inputLayout.validateRequiredField(
        fragment.binding.footerDivider,
        fragment.binding.subtitleText
      )
      if (validFor) {
        Timber.d("Valid receiveAmountValue $receiveAmountValue")
      }
    }
  }
}
