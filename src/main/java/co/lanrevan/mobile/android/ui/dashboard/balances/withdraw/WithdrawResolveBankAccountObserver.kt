/*
 * Handles bank-account resolution results, which arrive wrapped in a UIEvent that is consumed
 * first. A success passes the ResolveBankAccountResponseBody to updateResolveUI. A non-401 error
 * passes its message to updateResolveErrorUI, and a 401 error raises a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.utils.UIEvent
import app.navigation.ToastHelper.showToast
import timber.log.Timber

internal class WithdrawResolveBankAccountObserver(private val outerInstance: WithdrawFragment) :
    Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        // When consume() yields null, the nullable cast and the let below skip the whole handler,
        // including the requireActivity() call.
        val state = (event as UIEvent<*>)
            .consume() as AppState<*>?
        state?.let {
            if (it is AppState.Success) {
                val resp = it.response.data as ResolveBankAccountResponseBody
                Timber.d(resp.toString())
                outerInstance.updateResolveUI(resp)
            }
            val context = outerInstance.requireActivity()
            if (it is AppState.Error) {
                val networkError = it.response
                Timber.d("Error is ${networkError.code}")
                when (networkError.code) {
                    401 -> {
                        showToast(
                            context as MainActivity, context.application, "Token Expired!", true
                        )
                    }

                    else -> {
                        // Only non-401 failures reach the error UI, so an expired token leaves the
                        // resolve UI untouched.
                        outerInstance.updateResolveErrorUI(
                            networkError.message
                        )
                    }
                }
            }
        }
    }
}
