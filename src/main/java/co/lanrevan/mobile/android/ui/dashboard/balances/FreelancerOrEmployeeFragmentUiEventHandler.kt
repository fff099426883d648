/*
 * Handles UI events that wrap a request state for the fragment. Success hides the loading
 * container, logs refreshContent and navigates to the account-ready screen with the currency from
 * the arguments, while loading shows the container. An error shows a token-expired toast for code
 * 401; for any other code it hides the container and shows the message.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import androidx.navigation.fragment.findNavController

import app.navigation.ToastHelper

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.logEvent
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.utils.UIEvent

import timber.log.Timber

internal class FreelancerOrEmployeeFragmentUiEventHandler(private val fragment: FreelancerOrEmployeeFragment) :
    (UIEvent<AppState<*>>) -> Unit {
    /**
     * When consume() returns null the method returns at once, so a state is acted on only when
     * consume yields one.
     */
    override fun invoke(uiEvent: UIEvent<AppState<*>>) {
        (uiEvent.consume() ?: return).let {
            if (it is AppState.Success) {
                val customResponse = it.response.data as CustomResponse?
                fragment.binding?.loadingLayout?.container?.hide()
                fragment.logEvent("refreshContent")
                fragment.findNavController().navigateSafely(
                    FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToAccountReadyFragment(
                        fragment.args.currency
                    )
                )
            }

            if (it is AppState.Loading) {
                fragment.binding?.loadingLayout?.container?.show()
            }
            // requireActivity() is evaluated for every state, not only for errors, so it throws
            // IllegalStateException whenever the fragment is not attached to an activity.
            val requireActivity = fragment.requireActivity()
            if (it is AppState.Error) {
                Timber.d("Error is " + it.response.code)

                it.response.run {

                    val code = it.response.code

                    // 401: the session token is no longer accepted
                    if (code == 401) {
                        (requireActivity as MainActivity).run {
                            // The activity is cast to MainActivity, so any other host activity
                            // would throw ClassCastException. In this branch the loading container
                            // keeps its current visibility.
                            ToastHelper.showToast(
                                this,
                                application,
                                "Token Expired!",
                                true
                            )
                        }
                    } else {
                        // For every code other than 401, the container is hidden before the
                        // message is shown and logged.
                        fragment.binding?.loadingLayout?.container?.hide()
                        fragment.showFragmentErrorToast(message.toString())
                        Timber.d(message.toString())
                    }
                }

            }


        }
    }
}
