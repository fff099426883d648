/*
 * Handles fee quote states. A successful FeeResponse goes to the fragment and reveals the button
 * row with the action button enabled. A failure clears the reference input and disables the
 * button, except a 401, which logs the user out.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse

import kotlin.Unit
import kotlin.jvm.functions.Function1

import session.SessionExpiry

import timber.log.Timber

class WithdrawGreyTagFeesObserver(
    private val fragment: WithdrawGreyTagFragment
) : Function1<AppState<*>, Unit> {

  override fun invoke(state: AppState<*>) {

    if (state is AppState.Success<*>) {
      val feeResponse = state.response.data as FeeResponse
      fragment.updateFees(feeResponse)
      fragment.binding?.buttonRow?.visibility = View.VISIBLE
      fragment.binding?.actionButton?.isEnabled = true

      Timber.d(feeResponse.toString())
    }

    val currentActivity = fragment.requireActivity()

    if (state is AppState.Error<*>) {
      Timber.d("Error is ${state.response.code}")
      val code = state.response.code
      // A missing code is treated like any non-401 failure; a loading state falls through with no
      // view change.
      if (code == null || code != 401) {
        fragment.binding?.referenceInput?.setText("")
        fragment.binding?.actionButton?.isEnabled = false
        Timber.d("${state.response.exception?.message}")
      } else {
        SessionExpiry.logOut(
          currentActivity as MainActivity,
          "getApplication(...)",
          "Token Expired!", true
        )
      }
    }
  }
}
