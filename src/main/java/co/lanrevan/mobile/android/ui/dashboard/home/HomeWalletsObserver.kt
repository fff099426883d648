/*
 * Feeds wallet states into the fragment. On success it stores the converted balances and calls
 * updateWallet. On Loading it shows the main flipper's first child and, when no balances are
 * cached, the body flipper's first child too. A 401 error logs the user out, and other errors show
 * the main flipper's second child and the body flipper's fourth.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import session.SessionExpiry
import timber.log.Timber

internal class HomeWalletsObserver(val fragment: HomeFragment) : (AppState<*>?) -> Unit {
    override fun invoke(it: AppState<*>?) {
        if (it is AppState.Success<*>) {
            // The unchecked cast trusts the payload to be a list of WalletResponse; the elements'
            // types are checked only when they are converted.
            val wallets = it.response.data as List<WalletResponse>
            fragment.binding?.flipper?.displayedChild = 0
            // The new list is in place before updateWallet is called.
            fragment.walletBalances = wallets.toWalletBalances().toMutableList()
            fragment.updateWallet()
            Timber.d(fragment.walletBalances.toString())
        }
        if (it is AppState.Loading) {
            fragment.binding?.flipper?.displayedChild = 0
            if (fragment.walletBalances.isEmpty()){
                fragment.binding?.bodySection?.viewFlipper?.displayedChild = 0
            }
        }
        fragment.requireActivity().let { ctx ->
            if (it is AppState.Error) {
                val error = it.response
                Timber.d("Error is ${error.code}")
                when (error.code) {
                    401 -> {
                        "Token Expired!".let {
                            SessionExpiry.logOut(ctx as MainActivity, "getApplication(...)", it, true)
                        }
                    }
                    else -> {
                        fragment.binding?.flipper?.displayedChild = 1
                        fragment.binding?.bodySection?.viewFlipper?.displayedChild = 3
                        Timber.d(error.exception?.message.toString())
                    }
                }
            }
        }
    }
}
