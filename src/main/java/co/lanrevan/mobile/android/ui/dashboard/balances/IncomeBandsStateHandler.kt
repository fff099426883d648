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
    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException for anything other than an AppState, so only AppState
        // values may be posted to this handler.
        val p1=p1 as AppState<*>
        if (p1 is AppState.Success<*>) {
            val data = p1.response.data as IncomeBandsResponse?
            Timber.d(data.toString())
            fragment.binding?.loadingLayout?.root?.hide()
            // A null response or band list stores an empty mutable list, never null, even when no
            // view is bound.
            fragment.incomeBands = data?.incomeBands?.toMutableList() ?: mutableListOf()
        }
        if (p1 is AppState.Loading) {
            fragment.binding?.loadingLayout?.root?.show()
        }
        if (p1 is AppState.Error) {
            val errorModel = p1.response
            Timber.d("Error is ${errorModel.code}")
            fragment.binding?.loadingLayout?.container?.hide()
            Timber.d("${errorModel.message} ${errorModel.exception}")
            fragment.showFragmentErrorToast(errorModel.message)
        }
    }
}
