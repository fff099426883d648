/*
 * Handles the supported-banks request. On Success it stores the bank list, refreshes the payout
 * banks with a null argument and then asks the currencies view model to load supported currencies,
 * so that request only starts once banks have arrived. A non-401 Error shows animator child 3, and
 * a 401 shows a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedBank
import timber.log.Timber
import app.navigation.ToastHelper.showToast

class SupportedBanksHandler(private val fragment: AddBeneficiary) : kotlin.jvm.functions.Function1<co.lanrevan.mobile.shared.base.AppState<*>, kotlin.Unit> {
    override fun invoke(state: AppState<*>) {

        if (state is AppState.Success) {

            val supportedBanks = state.response.data as List<SupportedBank>
            fragment.supportedBanks = supportedBanks
            fragment.updatePayoutBanks(null)
            // Ordered after the bank list is stored and the payout banks are refreshed, so the
            // currency load begins with the banks already in place.
            fragment.mSupportedCurrenciesViewModel.loadSupportedCurrencies()
            Timber.d("WithdrawFragment", supportedBanks.toString())
        }
        // Fetched for every state, so the fragment must be attached whenever this runs.
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is " + state.response.code)

            // user token expired
            if (state.response.code != 401) {
                // Non-401 errors show child 3, as the other handlers of this screen do.
                fragment.binding?.viewAnimator?.displayedChild = 3
                Timber.tag("WithdrawFragment").d(state.response.exception?.message.toString())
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
