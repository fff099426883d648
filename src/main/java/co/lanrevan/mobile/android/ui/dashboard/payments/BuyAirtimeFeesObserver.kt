/*
 * Handles fee-lookup results for the airtime screen. A success hands the fee response to the
 * fragment and enables the binding's button1. A non-401 error disables button1, shows the error
 * message as a toast and logs the cause, while HTTP 401 logs the user out and leaves the button as
 * it was.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.FragmentActivity
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import java.net.HttpURLConnection
import session.SessionExpiry
import timber.log.Timber

class BuyAirtimeFeesObserver(private val fragment: BuyAirtimeFragment) : Function1<AppState<*>?, Unit> {
  override fun invoke(state: AppState<*>?) {
    // A null state throws here, so only non-null values may reach this observer.
    state!!.run {
      when (this) {
        is AppState.Success -> {
          fragment.updateFees(this.response.data as FeeResponse)
          // When the fragment's binding is null, the button update is skipped.
          fragment.binding?.let { binding ->
            binding.button1.isEnabled = true
          }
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
            fragment.binding?.let { binding ->
              binding.button1.isEnabled = false
            }
            fragment.showFragmentErrorToast(this.response.message)
            Timber.e(this.response.exception?.message.toString())
          }
        }
      }
    }
  }
}
