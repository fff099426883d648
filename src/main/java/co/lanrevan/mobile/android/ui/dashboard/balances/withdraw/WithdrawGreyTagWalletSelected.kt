/*
 * Selects the wallet balance whose walletId matches, or null when none does, then refreshes the
 * from-balance UI.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import kotlin.Unit

class WithdrawGreyTagWalletSelected(
    private val fragment: WithdrawGreyTagFragment
) : (String) -> Unit {

  override fun invoke(walletId: String) {
    fragment.selectedWalletBalance = fragment.walletBalances?.firstOrNull { it.walletId == walletId }
    fragment.updateFromBalanceUI()
  }
}
