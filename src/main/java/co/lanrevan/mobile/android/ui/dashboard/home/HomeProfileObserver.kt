/*
 * Handles profile load states for the home screen. On success it records the KYC flag, caches the
 * user, identifies them through fragment.segment while a stored flag is unset, refreshes the UI,
 * and shows the header only when deposit details are required. A 401 error logs the user out, and
 * other errors show the main flipper's second child.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import session.SessionExpiry
import timber.log.Timber

internal class HomeProfileObserver(val fragment: HomeFragment) : (AppState<*>?) -> Unit {
    override fun invoke(it: AppState<*>?) {
        if (it is AppState.Success<*>) {
            // The cast assumes the success payload is a ProfileResponse; any other type throws
            // ClassCastException.
            val kycResponse = it.response.data as ProfileResponse
            // An exact match: only the status text "verified" sets the
            // flag.
            fragment.isKycVerified =  kycResponse.kycStatus == "verified"
            SessionManager().saveUser(kycResponse)
            // The stored boolean defaults to false, so this block runs until the flag is set
            // below; the flag is set even when the id or email is null, so later loads skip this
            // block either way.
            if (!fragment.sessionManager.settings.getBoolean(
                    fragment.sessionManager.segmentVerifyStateKey,
                    false
                )){
                val userId = kycResponse.user?.id
                val email = kycResponse.user?.email
                if (userId != null && email != null) {
                    fragment.segment.identifyUser(userId, email)
                }
                fragment.sessionManager.settings.putBoolean(fragment.sessionManager.segmentVerifyStateKey,true)
            }
            fragment.updateUI()
            // A null depositDetailsRequired counts as false and hides the header.
            if (kycResponse.depositDetailsRequired == true) {
                fragment.binding?.headerSection?.headerLayout?.show()
            } else {
                fragment.binding?.headerSection?.headerLayout?.hide()
            }
        }
        // requireActivity runs for every state and throws if the fragment has no activity.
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
                        Timber.d(error.message.toString())
                        fragment.binding?.flipper?.displayedChild = 1
                    }
                }
            }
        }
    }
}
