/*
 * Handles the withdrawal-methods request. On Success it stores the converted methods on the
 * fragment, preselects one that supports the current wallet currency, refreshes that list and
 * switches the view animator to child 1. A non-401 Error switches to child 3 instead, and a 401
 * shows a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toDepositMethods
import co.lanrevan.mobile.shared.base.AppState
import timber.log.Timber
import app.navigation.ToastHelper.showToast

class DepositMethodHandler(private val fragment: AddBeneficiary) : kotlin.jvm.functions.Function1<co.lanrevan.mobile.shared.base.AppState<*>, kotlin.Unit> {
    override fun invoke(state: AppState<*>) {

        if (state is AppState.Success) {
            fragment.withdrawMethods = (
                state.response.data as List<co.lanrevan.mobile.shared.domain.model.DepositMethod>
            ).toDepositMethods()
            // Picks the first method whose currencies contain the wallet's currency; e.g. with
            // wallet currency NGN and methods supporting [USD] and [NGN, GHS], the second is
            // chosen, and if none matches the selection becomes null.
            fragment.selectedWithdrawMethod =
                fragment.withdrawMethods.firstOrNull { method ->
                    !method.currencies.none { currency ->
                        currency == fragment.walletBalance?.currency
                    }
                }
            fragment.updateWithdrawalMethods()
            fragment.binding?.viewAnimator?.displayedChild = 1
        }
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is " + state.response.code)

            // user token expired
            if (state.response.code != 401) {
                fragment.binding?.viewAnimator?.displayedChild = 3
                Timber.tag("WithdrawFragment").d(state.response.exception?.message.toString())
            } else {
                showToast(
                    activity as MainActivity,
                    activity.application,
                    "Token Expired!",
                    true
                )
            }
        }
    }
}
