/*
 * Reacts to each state of the add-beneficiary request on the AddBeneficiary fragment. Loading
 * shows the loading overlay. Success hides it, shows a success toast and leaves the screen. Error
 * either hides the overlay and shows the server message, or for code 401 shows a token-expired
 * toast. The states are checked in separate if blocks, so at most one branch acts for any single
 * AppState value.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import timber.log.Timber
import app.navigation.ToastHelper.showToast

class BeneficiaryAddedHandler(private val fragment: AddBeneficiary) : kotlin.jvm.functions.Function1<co.lanrevan.mobile.shared.base.AppState<*>, kotlin.Unit> {
    override fun invoke(state: AppState<*>) {

        if (state is AppState.Success) {
            val beneficiary = state.response.data as BeneficiaryItem
            fragment.binding?.loadingLayout?.container?.visibility = View.GONE
            val message = fragment.getString(R.string.new_beneficiary_added_successfully)
            fragment.showSuccessToast(message)
            fragment.findNavController().navigateUp()
            // Tracking runs after the nav call, so it fires only if navigateUp() returns normally.
            fragment.segment.trackBeneficiaryAdded()
        }
        if (state is AppState.Loading) {
            fragment.binding?.loadingLayout?.container?.visibility = View.VISIBLE
        }
        // Fetched for every state, including Success and Loading, so the fragment must still be
        // attached to an activity whenever the handler runs.
        val activity = fragment.requireActivity()
        if (state is AppState.Error) {
            Timber.d("Error is " + state.response.code)

            // user token expired
            if (state.response.code != 401) {
                fragment.binding?.loadingLayout?.container?.visibility = View.GONE
                fragment.showFragmentErrorToast(state.response.message.toString())
                Timber.tag("WithdrawFragment").d(state.response.exception?.message.toString())
            } else {
                // For 401 the loading overlay is left as it is and only the toast is shown; the
                // cast requires the hosting activity to be a MainActivity.
                showToast(
                    activity as MainActivity,
                    activity.application,
                    "Token Expired!",
                    true
                )
            }
        }
    }
}
