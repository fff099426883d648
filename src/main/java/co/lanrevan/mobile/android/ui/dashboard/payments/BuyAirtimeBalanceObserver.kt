/*
 * Reacts to wallet-fetch results for the airtime screen. A success turns the wallet list into
 * balances stored on the fragment and refreshes the shown balance. An error logs its code and, on
 * HTTP 401, logs the user out through SessionExpiry; other states pass through untouched.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.FragmentActivity
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import java.net.HttpURLConnection
import session.SessionExpiry
import timber.log.Timber

class BuyAirtimeBalanceObserver(private val fragment: BuyAirtimeFragment) : Function1<AppState<*>?, Unit> {
  override fun invoke(state: AppState<*>?) {
    // A null state throws here, so this observer must only be fed non-null values.
    state!!.run {
      when (this) {
        is AppState.Success -> {
          fragment.walletBalances =
            (this.response.data as List<WalletResponse>).toWalletBalances().toList()
          fragment.updateBalance()
          Timber.e(fragment.selectedBalance.toString())
        }

        else -> {
        }
      }

      val activity: FragmentActivity = fragment.requireActivity()
      if (this is AppState.Error) {
        Timber.e("Error is ${this.response.code}")
        when (this.response.code) {
          HttpURLConnection.HTTP_UNAUTHORIZED -> {
            SessionExpiry.logOut(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
          }

          else -> {
            Timber.e(this.response.exception?.message.toString())
          }
        }
      }
    }
  }
}
