/*
 * Stores the balance whose walletId matches the given value as the fragment's selection, and
 * rebinds it only while the fragment has an activity.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import timber.log.Timber

internal class HomeBalanceSelectedHandler(val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.selectedWallet = fragment.walletBalances.find { it.walletId == value }
        if (fragment.activity != null) {
            fragment.selectedWallet?.let { fragment.bindBalance(it) } ?: Timber.d("Wallet balance is null")
        }
    }
}
