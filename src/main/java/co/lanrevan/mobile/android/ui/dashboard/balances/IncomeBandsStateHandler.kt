/*
 * Reacts to each AppState for the income band list. A null or non-AppState value makes the cast
 * throw. Success hides the loading overlay and replaces the fragment's incomeBands. Loading shows
 * the overlay. Error hides the overlay container, logs code and message, and shows a toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.IncomeBandsResponse
import timber.log.Timber

class IncomeBandsStateHandler(
    private val fragment: FreelancerOrEmployeeFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success<*>) {
            val data = state.response.data as IncomeBandsResponse?
            Timber.d(data.toString())
            fragment.binding?.loadingLayout?.root?.hide()
            // Unlike the platform handler, the list is stored even when the binding is null; a
            // null response or list yields an empty mutable list.
            fragment.incomeBands = data?.incomeBands?.toMutableList() ?: mutableListOf()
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
