/*
 * Shows or hides the header avatar group from the virtual-account banner state: it is visible only
 * when showBanner is true, so false or null hides it. A 401 error logs the user out, and other
 * errors are only logged and leave the visibility unchanged.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.core.view.isVisible
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ShowVirtualAccountBannerResponse
import session.SessionExpiry
import timber.log.Timber

internal class HomeVirtualAccountBannerObserver(val fragment: HomeFragment) : (AppState<*>?) -> Unit {
    override fun invoke(it: AppState<*>?) {
        if (it is AppState.Success<*>) {
            // Assumes the success payload is a ShowVirtualAccountBannerResponse; another type
            // fails the cast.
            val bannerResponse = it.response.data as ShowVirtualAccountBannerResponse
            fragment.binding?.headerSection?.avatarGroup?.isVisible = bannerResponse.showBanner == true
            Timber.d(bannerResponse.toString())
        }
        // requireActivity is called for every state and throws when the fragment has no activity.
        fragment.requireActivity().let { ctx ->
            if (it is AppState.Error) {
                val error = it.response
                Timber.d("Error is ${error.code}")
                when (error.code) {
                    401 -> {
                        "Token Expired!".let {
                            SessionExpiry.logOut(ctx as MainActivity, "getApplication(...)", it, true)
                        }
                    }
                    else -> {
                        Timber.d(error.exception?.message.toString())
                    }
                }
            }
        }
    }
}
