/*
 * Handles one AppState emission for the disclaimer banner request. A Success passes the response's
 * data to the fragment's setupDisclaimerBanner and logs it. An Error is logged by its code, and a
 * 401 code raises a toast through the hosting activity. Other states change nothing.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.fragment.app.FragmentActivity

import co.lanrevan.mobile.android.MainActivity
import app.navigation.ToastHelper
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.DisclaimerBannerResponse

import timber.log.Timber

// Shows the disclaimer banner on success; a 401 error reports an expired token.
internal class HomeDisclaimerBannerObserver(private val fragment: HomeFragment) : (AppState<DisclaimerBannerResponse>) -> Unit {

    override fun invoke(appState: AppState<DisclaimerBannerResponse>) {
        when (appState) {
            is AppState.Success -> {
                val response = appState.response
                val disclaimerResponse = response.data
                fragment.setupDisclaimerBanner(disclaimerResponse)
                disclaimerResponse.let {
                    Timber.d(it.toString())
                }
            }
            else -> {}
        }

        // requireActivity runs for every state, including Success, so this must only be invoked
        // while the fragment is attached; otherwise it throws IllegalStateException.
        val activity: FragmentActivity = fragment.requireActivity()
        when (appState) {
            is AppState.Error -> {
                val error = appState.response
                Timber.d("Error is ${error.code}")
                when (error.code) {
                    401 -> {
                        // The host activity must be a MainActivity, or this cast throws
                        // ClassCastException.
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!",
                            true
                        )
                    }

                    else -> {
                        Timber.d("${error.message}")
                    }
                }
            }
            else -> {}
        }

    }
}
