/*
 * Handles the fee quote state. Success passes the FeeResponse to the fragment, shows the button
 * row and enables the action button. An error with code 401 shows a toast and leaves the buttons
 * as they are. Any other error clears the reference, disables the action button and shows the
 * server message.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import timber.log.Timber

class WithdrawSavedFeesObserver(private val fragment: WithdrawSavedFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (value) {
            is AppState.Success<*> -> {
                // Cast fails if the payload is not a FeeResponse.
                fragment.updateFees(value.response.data as FeeResponse)
                fragment.binding?.buttonRow?.visibility = View.VISIBLE
                fragment.binding?.actionButton?.isEnabled = true
                Timber.d(value.response.data.toString())
            }
            
            else -> {}
        }
        // Requires an attached fragment for every value, not only errors.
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
                        // Clearing the reference and disabling the button together keeps a failed
                        // quote from being submitted.
                        fragment.binding?.referenceInput?.setText("")
                        fragment.binding?.actionButton?.isEnabled = false
                        fragment.showFragmentErrorToast(value.response.message)
                        Timber.d(
                            value.response.exception?.message.toString()
                        )
                    }
                }
            }
            
            else -> {}
        }
    }
}
