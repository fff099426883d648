package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import timber.log.Timber

/**
 * Handles profile results by storing the KYC details on the fragment. These are null when the
 * profile has no kyc section.
 */
internal class AccountDetailsProfileObserver(
    val fragment: ReusableAccountDetailsFragment) : Function1<AppState<ProfileResponse>, Unit> {
    override fun invoke(uiEvent: AppState<ProfileResponse>) {

        when (uiEvent) {
            is AppState.Success<*> -> {
                fragment.kycDetails = (uiEvent.response.data as ProfileResponse).kyc?.details
            }
            else -> {}
        }
        when (uiEvent) {
            is AppState.Error<*> -> {
                Timber.d("Error is ${uiEvent.response.code}")
                val exception = uiEvent.response.message
                Timber.d(exception.toString())
                // The response message goes to the toast as-is.
                fragment.showFragmentErrorToast(exception)
            }
            else -> {}
        }
    }

}
