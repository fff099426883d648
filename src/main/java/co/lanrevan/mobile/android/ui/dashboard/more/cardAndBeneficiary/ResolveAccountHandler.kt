/*
 * Handles the result of resolving a bank account, delivered inside a UIEvent. On Success it
 * updates the resolve UI and fills the account-name field with the returned name. A non-401 Error
 * goes to the fragment's resolve-error UI, and a 401 shows a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.utils.UIEvent
import timber.log.Timber
import app.navigation.ToastHelper.showToast

class ResolveAccountHandler(private val fragment: AddBeneficiary) : kotlin.jvm.functions.Function1<co.lanrevan.mobile.shared.utils.UIEvent<co.lanrevan.mobile.shared.base.AppState<*>>, kotlin.Unit> {
    override fun invoke(event: UIEvent<AppState<*>>) {
        // A null from consume() skips all of the handling below.
        val state = event.consume()

        state?.let { res ->

            if (res is AppState.Success) {
                val response = res.response.data as ResolveBankAccountResponseBody
                fragment.updateResolveUI(response)
                // pendingQuery is set before the field text, so the field shows exactly the value
                // that was stored.
                fragment.pendingQuery = response.accountName.toString()
                fragment.binding?.accountNameText?.setText(fragment.pendingQuery)
            }

            val activity = fragment.requireActivity()

            if (res is AppState.Error) {
                Timber.d("Error is " + res.response.code)
                // user token expired
                if (res.response.code != 401) {
                    fragment.updateResolveErrorUI(res.response.message)
                } else {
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
}
