/*
 * Handles profile request states for the account details fragment. On success it keeps the KYC
 * details on the fragment, which are null when the profile has no KYC block. On error it logs the
 * code and shows the response message as an error toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import timber.log.Timber

internal class AccountDetailsProfileObserver(
    val fragment: ReusableAccountDetailsFragment) : Function1<AppState<ProfileResponse>, Unit> {
    override fun invoke(state: AppState<ProfileResponse>) {

        when (state) {
            is AppState.Success<*> -> {
                fragment.kycDetails = (state.response.data as ProfileResponse).kyc?.details
            }
            else -> {}
        }
        when (state) {
            is AppState.Error<*> -> {
                Timber.d("Error is ${state.response.code}")
                val message = state.response.message
                Timber.d(message.toString())
                fragment.showFragmentErrorToast(message)
            }
            else -> {}
        }
    }

}
