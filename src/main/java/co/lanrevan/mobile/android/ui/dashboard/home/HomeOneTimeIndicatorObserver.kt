/*
 * Opens the verification result bottom sheet from home when a one-time indicator event arrives.
 * The event is unwrapped with consume(). It stops without navigating in any of these cases: the
 * result is null, it is not a success, or the response data or its status is null.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.OneTimeIndicatorResponse
import co.lanrevan.mobile.shared.utils.UIEvent

/**
 * Holds the HomeFragment whose NavController performs the navigation.
 */
internal class HomeOneTimeIndicatorObserver(val fragment: HomeFragment) : (UIEvent<*>) -> Unit {
    /**
     * The data is cast to OneTimeIndicatorResponse?, so data of any other type throws
     * ClassCastException here.
     */
    override fun invoke(value: UIEvent<*>) {
        // A null from consume() ends the call with no effect.
        value.consume()?.let { appState ->
            if (appState is AppState.Success<*>) {
                (appState.response.data as OneTimeIndicatorResponse?)?.let {
                    // Navigates only when status is non-null. Only "rejected" opens the sheet as a
                    // failure; any other value opens it as success.
                    it.status?.let { _ ->
                        HomeFragmentDirections.actionNavigationHomeToVerificationResultBottomSheetFragment()
                            .setIsFailure(it.status == "rejected").let { directions ->
                            fragment.findNavController().navigate(directions)
                        }
                    }
                }
            }
        }
    }
}
