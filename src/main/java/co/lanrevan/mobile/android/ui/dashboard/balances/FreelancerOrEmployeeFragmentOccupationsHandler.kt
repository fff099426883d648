/*
 * Reacts to each state of the occupations request for the given fragment. Loading shows the
 * loading overlay, and success hides it and stores the occupations on the fragment. An error logs
 * the code and message, hides the overlay's container and shows the message in an error toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.GetOccupationsResponse

import timber.log.Timber

internal class FreelancerOrEmployeeFragmentOccupationsHandler(private val fragment: FreelancerOrEmployeeFragment) :
    (AppState<*>) -> Unit {
    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success) {
            val customResponse = appState.response.data as GetOccupationsResponse
            Timber.d(customResponse.toString())
            fragment.binding?.loadingLayout?.root?.hide()
            // toMutableList stores a new mutable list, so the fragment's list is separate from the
            // response object's.
            fragment.occupations = customResponse.occupations.toMutableList()
        }

        if (appState is AppState.Loading) {
            fragment.binding?.loadingLayout?.root?.show()
        }

        if (appState is AppState.Error) {
            val response = appState.response
            Timber.d("Error is ${response.code}")
            fragment.binding?.loadingLayout?.container?.hide()
            val error = response.message
            Timber.d("$error ${response.exception}")
            fragment.showFragmentErrorToast(error)
        }
    }

}
