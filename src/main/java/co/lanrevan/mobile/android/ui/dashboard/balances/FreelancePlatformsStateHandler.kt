/*
 * Reacts to each AppState emitted for the freelance platform list by updating the fragment's
 * loading overlay and stored platforms. The value is cast to AppState, so a null or other value
 * throws. Success hides the overlay and stores the platforms. Loading shows the overlay. Error
 * hides the overlay container, logs the code, message and exception, and shows a toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FreelancePlatformsResponse
import timber.log.Timber

class FreelancePlatformsStateHandler(
    private val fragment: FreelancerOrEmployeeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success<*>) {
            val data = state.response.data as FreelancePlatformsResponse?
            Timber.d(data.toString())
            val binding = fragment.binding
            // The platform list is only stored while the view is still bound
            if (binding != null) {
                binding.loadingLayout.root.hide()
                // A null response or null platform list becomes an empty mutable list, replacing
                // whatever list was stored before.
                fragment.platformIds = data?.platforms?.toMutableList() ?: mutableListOf()
            }
        }
        if (state is AppState.Loading) {
            fragment.binding?.loadingLayout?.root?.show()
        }
        if (state is AppState.Error) {
            val errorModel = state.response
            Timber.d("Error is ${errorModel.code}")
            fragment.binding?.loadingLayout?.container?.hide()
            Timber.d("${errorModel.message} ${errorModel.exception}")
            fragment.showFragmentErrorToast(errorModel.message)
        }
    }
}
