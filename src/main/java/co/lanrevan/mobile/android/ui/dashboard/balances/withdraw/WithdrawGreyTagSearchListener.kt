/*
 * Looks up grey tag details through the view model for each non-empty search, sending the tag
 * lowercased.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import kotlin.Unit

class WithdrawGreyTagSearchListener(
    private val fragment: WithdrawGreyTagFragment
) : (String) -> Unit {

  override fun invoke(greyTag: String) {
    val hasInput = greyTag.length > 0
    if (hasInput) {
      fragment.transactionViewModel.getGreyTagDetails(greyTag.lowercase())
    }
  }
}
