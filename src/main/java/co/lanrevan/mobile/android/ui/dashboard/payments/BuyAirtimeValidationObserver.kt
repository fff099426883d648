/*
 * Turns the customer-validation event into a valid or invalid flag on the fragment. A success
 * marks the customer valid, a non-401 error marks it invalid and logs the cause, and HTTP 401 logs
 * the user out without changing the flag.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.FragmentActivity
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.utils.UIEvent
import java.net.HttpURLConnection
import session.SessionExpiry
import timber.log.Timber

class BuyAirtimeValidationObserver(private val fragment: BuyAirtimeFragment) : Function1<UIEvent<*>, Unit> {
  override fun invoke(event: UIEvent<*>) {
    (event.consume() as AppState<*>?)?.run {
      if (this is AppState.Success) {
        fragment.updateValidCustomer(true)
      }
      val activity: FragmentActivity = fragment.requireActivity()
      if (this is AppState.Error) {
        Timber.e("Error is ${this.response.code}")
        when (this.response.code) {
          HttpURLConnection.HTTP_UNAUTHORIZED -> {
            SessionExpiry.logOut(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
          }

          else -> {
            fragment.updateValidCustomer(false)
            Timber.e(this.response.exception?.message.toString())
          }
        }
      }
    }
  }
}
