/*
 * Handles the deposit method list state. On success it stores the methods, preselects one,
 * refreshes them and requests a quote. An error with code 401 shows a toast only. Any other error
 * switches the flipper to child 3.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toDepositMethods
import co.lanrevan.mobile.shared.base.AppState
import timber.log.Timber

class WithdrawSavedMethodsObserver(private val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (value) {
            is AppState.Success<*> -> {
                fragment.depositMethods = (value.response.data as List<co.lanrevan.mobile.shared.domain.model.DepositMethod>).toDepositMethods()
                // Picks the first method whose category is "direct" and whose currencies include
                // the destination currency. It is null when none qualifies or toBalance is null,
                // for example when a "direct" method lists only other currencies.
                fragment.selectedDepositMethod =
                    fragment.depositMethods.filter { it.category == "direct" }
                        .firstOrNull { it.currencies.contains(fragment.toBalance?.currency) }
                fragment.updateDepositMethods()
                // The quote request follows the method choice, and the flipper then shows
                // child 1.
                fragment.requestQuote()
                fragment.binding?.flipper?.displayedChild = 1
            }
            
            else -> {}
        }
        // Requires an attached fragment for every value.
        val activity = fragment.requireActivity()
        when (value) {
            is AppState.Error<*> -> {
                Timber.d("Error is ${value.response.code}")
                when {
                    value.response.code == 401 -> {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!",
                            true
                        )
                    }
                    
                    else -> {
                        // After a 401 the flipper keeps whatever child it already showed.
                        fragment.binding?.flipper?.displayedChild = 3
                        
                        Timber.tag("WithdrawFragment").d(
                            value.response.exception?.message.toString()
                        )
                    }
                }
            }
            
            else -> {}
        }
    }
}
