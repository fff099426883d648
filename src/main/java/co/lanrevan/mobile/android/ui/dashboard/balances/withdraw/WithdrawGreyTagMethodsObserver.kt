/*
 * Handles loading deposit methods. On success it stores the converted list on the fragment and
 * picks the first direct method whose currencies include the selected mini balance's title. It
 * then filters the methods, requests a quote and shows flipper page 1. A non-401 failure shows
 * flipper page 3, and a 401 logs out.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toDepositMethods
import co.lanrevan.mobile.shared.base.AppState

import kotlin.Unit
import kotlin.jvm.functions.Function1

import session.SessionExpiry

import timber.log.Timber

class WithdrawGreyTagMethodsObserver(
    private val fragment: WithdrawGreyTagFragment
) : Function1<AppState<*>, Unit> {

  override fun invoke(state: AppState<*>) {

    if (state is AppState.Success<*>) {
      fragment.depositMethods = (state.response.data as List<co.lanrevan.mobile.shared.domain.model.DepositMethod>).toDepositMethods()

      // load methods for current balance
      val depositMethod = fragment.depositMethods
          .filter { it.category == "direct"
              && it.currencies
              .contains(fragment.selectedMiniBalance?.title) }.firstOrNull()
      // Stays null when no direct method matches the title, and is stored before filtering and
      // quoting run.
      fragment.selectedDepositMethod = depositMethod

      fragment.filterDepositMethods()

      fragment.requestQuote()

      fragment.binding?.flipper?.displayedChild = 1
    }

    val currentActivity = fragment.requireActivity()

    if (state is AppState.Error<*>) {
      Timber.d("Error is ${state.response.code}")
      val code = state.response.code
      if (code == null || code != 401) {
        fragment.binding?.flipper?.displayedChild = 3
        Timber.d("WithdrawFragment: %s", "${state.response.exception?.message}")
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
