/*
 * Drives the fragment's views from each grey tag lookup state. Success reveals the detail group,
 * enables the action button, clears the input error and hands the response to the fragment.
 * Loading shows the progress bar. An error either shows its message on the input or, for a 401,
 * ends the session.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.GreyDetailsResponse

import kotlin.Unit
import kotlin.jvm.functions.Function1

import session.SessionExpiry

import timber.log.Timber

class WithdrawGreyTagDetailsObserver(
    private val fragment: WithdrawGreyTagFragment
) : Function1<AppState<*>, Unit> {

  override fun invoke(state: AppState<*>) {

    if (state is AppState.Success<*>) {
      // The cast assumes a successful lookup carries a GreyDetailsResponse; any other payload
      // throws a ClassCastException here.
      val greyTagResponse = state.response.data as GreyDetailsResponse

      fragment.binding?.progressBar?.visibility = View.GONE
      fragment.binding?.group?.visibility = View.VISIBLE
      fragment.binding?.actionButton?.isEnabled = true
      fragment.binding?.inputLayout?.isErrorEnabled = false
      fragment.binding?.inputLayout?.error = null

      fragment.updateGreyTagDetails(greyTagResponse)

      Timber.d(greyTagResponse.toString())
    }

    if (state is AppState.Loading<*>) {
      fragment.binding?.progressBar?.visibility = View.VISIBLE
    }

    val currentActivity = fragment.requireActivity()

    if (state is AppState.Error<*>) {
      Timber.d("Error is ${state.response.code}")
      val code = state.response.code
      // Any code other than 401, including a missing one, is shown as an input error with the
      // group hidden and the button disabled; a 401 logs out instead.
      if (code == null || code != 401) {
        fragment.binding?.progressBar?.visibility = View.GONE
        fragment.binding?.group?.visibility = View.GONE
        fragment.binding?.inputLayout?.isErrorEnabled = true
        fragment.binding?.inputLayout?.error = state.response.message
        fragment.binding?.actionButton?.isEnabled = false
        Timber.d("${state.response.message}")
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
