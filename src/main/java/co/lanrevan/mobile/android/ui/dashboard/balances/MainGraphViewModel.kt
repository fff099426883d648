package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.extension.navigateSafely

/**
 * The dashboard graph's moves that [AccountReadyFragment] asks for (written from that caller, the
 * class is missing): back to the home tab, or to the new account's details.
 */
class MainGraphViewModel(private val fragment: AccountReadyFragment) {

    fun navigateToDashboard() {
        fragment.findNavController().popBackStack(R.id.home_fragment, false)
    }

    fun navigateToAccountInfo(walletId: String?) {
        fragment.balances.find { it.walletId == walletId }?.let {
            fragment.findNavController().navigateSafely(
                AccountReadyFragmentDirections.actionAccountReadyFragmentToBalanceDetailsFragment(it)
            )
        }
    }
}
