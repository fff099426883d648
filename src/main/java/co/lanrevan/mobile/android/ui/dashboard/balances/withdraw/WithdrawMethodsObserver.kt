/*
 * Handles withdrawal-method states. A success stores all methods on WithdrawFragment, keeps those
 * with category "direct", and picks the first whose currencies include the destination balance's
 * currency, so destinationBalance must already be set. It then refreshes the method UI, calls
 * sendTransactionRequest and shows flipper page 1. A non-401 error shows flipper page 3; a 401
 * error only raises a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.DepositMethod
import co.lanrevan.mobile.android.model.toDepositMethods
import co.lanrevan.mobile.shared.base.AppState
import app.navigation.ToastHelper.showToast
import timber.log.Timber

internal class WithdrawMethodsObserver(
    private val outerInstance: WithdrawFragment,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success) {
            lateinit var depositMethods: MutableList<DepositMethod>
            outerInstance.depositMethods = (state.response.data as List<co.lanrevan.mobile.shared.domain.model.DepositMethod>).toDepositMethods()
            depositMethods =
                outerInstance.depositMethods!!.filter { method -> method.category == "direct" }
                    .toMutableList()
            // For example, direct methods A {NGN} and B {USD, EUR} with destination USD give B.
            // With destination GBP no method matches and depositMethod becomes null.
            outerInstance.depositMethod = depositMethods.find { depositMethod ->
                depositMethod.currencies.contains(
                    outerInstance.destinationBalance?.currency
                )
            }
            Timber.d("WithdrawFragment", "name ${outerInstance.depositMethod?.name}")
            outerInstance.updateDepositMethods()
            outerInstance.sendTransactionRequest()
            outerInstance.binding?.flipper?.displayedChild = 1
        }
        val context = outerInstance.requireActivity()
        if (state is AppState.Error) {
            val networkError = state.response
            Timber.d("Error is ${networkError.code}")
            when (networkError.code) {
                401 -> {
                    showToast(
                        context as MainActivity, context.application, "Token Expired!", true
                    )
                }

                else -> {
                    outerInstance.binding?.flipper?.displayedChild = 3
                    Timber.d("WithdrawFragment: %s", networkError.exception?.message.toString())
                }
            }
        }
    }
}
