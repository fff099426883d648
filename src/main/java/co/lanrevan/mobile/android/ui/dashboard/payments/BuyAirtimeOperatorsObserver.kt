/*
 * Handles the operator-list event for the airtime screen. A success builds deduplicated country
 * entries from all responses, selects the first country and the first operator of the first
 * response, then shows that network. It also starts a wallet fetch and a view-state refresh and
 * switches the flipper to child 1; a non-401 error switches to child 1 as well, while HTTP 401
 * logs the user out.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.FragmentActivity
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.DefaultType
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.utils.UIEvent
import java.net.HttpURLConnection
import session.SessionExpiry
import timber.log.Timber

class BuyAirtimeOperatorsObserver(private val fragment: BuyAirtimeFragment) : Function1<UIEvent<*>, Unit> {
  override fun invoke(event: UIEvent<*>) {
    (event.consume() as AppState<*>?)?.run {
      if (this is AppState.Success) {
        val responses = this.response.data as List<BillPaymentResponse>
        // Each operator becomes a DefaultType with its index in its own response's list as the id
        // and its country in the other two fields; an operator with a null country throws here.
        // Example: responses [NG, NG] and [GH] give ids 0, 1, 0, and distinctBy keeps the first of
        // each title, NG with id 0 and GH with id 0.
        val countryTypes: List<DefaultType> = responses.flatMap {
          it.operators?.mapIndexed { index, operator ->
            DefaultType(
              index.toString(),
              operator.country!!,
              operator.country,
            )
          } ?: emptyList()
        }
        // One entry per country
        fragment.countryTypes = countryTypes.distinctBy { it.title }
        // Operators come only from the first response, while countries span every response.
        fragment.operators = responses.firstOrNull()?.operators
        fragment.selectedCountryType = fragment.countryTypes?.firstOrNull()
        fragment.selectedOperator = fragment.operators?.firstOrNull()
        fragment.updateNetwork(fragment.selectedOperator)
        fragment.mWalletViewModel.fetchAllWallet()
        fragment.viewModel.refreshViewState()
        fragment.binding?.let { binding ->
          binding.flipper.displayedChild = 1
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
            // Showing child 1 here too means the form appears even when the operator list failed
            // to load.
            fragment.binding?.let { binding ->
              binding.flipper.displayedChild = 1
            }
            Timber.e(this.response.exception?.message.toString())
          }
        }
      }
    }
  }
}
