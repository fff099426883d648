package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import timber.log.Timber

/**
 * Handles profile results by storing the KYC details on the fragment. These are null when the
 * profile has no kyc section.
 */
internal class ReusableAccountDetailsFragmentInitViewModel2(
    val fragment: ReusableAccountDetailsFragment) : Function1<AppState, Unit> {
    override fun invoke(uiEvent: AppState) {

        when (uiEvent) {
            is AppState.Success -> {
                fragment.kycDetails = (uiEvent.response.data as ProfileResponse).kyc?.details
            }
            else -> {}
        }
        when (uiEvent) {
            is AppState.Error -> {
                Timber.c("Error is ${uiEvent.response.code}")
                val exception = uiEvent.response.message
                Timber.c(exception.toString())
                // The response message goes to the toast as-is.
                fragment.showFragmentErrorToast(exception)
            }
            else -> {}
        }
    }

}
