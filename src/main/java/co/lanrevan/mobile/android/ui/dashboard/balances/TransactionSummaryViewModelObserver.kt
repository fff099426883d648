/*
 * Reacts to each AppState emitted for a transaction request by driving the fragment's loading
 * overlay and outcome. Loading shows the overlay. Success records the response reference (empty
 * when absent), hides the overlay and hands the response to doOnSuccess. Error hides it and shows
 * a toast, except code 401, which logs the user out through SessionExpiry with the host activity
 * as MainActivity.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.View

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.TransactionResponse

import session.SessionExpiry

import timber.log.Timber

internal class TransactionSummaryViewModelObserver(
  private val fragment: TransactionSummaryFragment
) : (AppState<TransactionResponse?>) -> Unit {

  override fun invoke(appState: AppState<TransactionResponse?>) {

    if (appState is AppState.Success) {
      val response = appState.response.data as TransactionResponse
      fragment.reference = response.reference.orEmpty()
      fragment.binding?.loading?.container?.visibility = View.GONE
      fragment.doOnSuccess(response)

      Timber.d(response.toString())
    }
    // Runs for every state, so the fragment must be attached to an activity whenever this observer
    // fires.
    val context = fragment.requireActivity()

    if (appState is AppState.Error) {
      Timber.d("Error is ${appState.response.code}")

      if (appState.response.code != 401) {
        fragment.binding?.loading?.container?.visibility = View.GONE
        Timber.d(appState.response.exception?.message.toString())
        fragment.showFragmentErrorToast(appState.response.message)
      } else {
        val mainActivity = context as MainActivity
        SessionExpiry.logOut(mainActivity, mainActivity.application, "Token Expired!", true)
      }
    }

    if (appState is AppState.Loading) {
      fragment.binding?.loading?.container?.visibility = View.VISIBLE
    }
  }
}
