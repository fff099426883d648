/*
 * Applies each requirements-submission state to the fragment, reading its binding, view model,
 * arguments, session data and selected occupation. Success chains into the virtual account request
 * and a tracking call. Loading and error states only toggle the overlay and report the message.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.CustomResponse

import timber.log.Timber

/**
 * Handles each state of the account requirements submission. Success hides the loading overlay,
 * requests the virtual account for the currency and sub-type from the arguments and sends a
 * tracking event.
 */
internal class FreelancerOrEmployeeFragmentRequirementsHandler(private val fragment: FreelancerOrEmployeeFragment) :
    (AppState<*>) -> Unit {
    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success) {
            // The response is cast as nullable and only logged; nothing else in this handler
            // depends on its content.
            val customResponse = appState.response.data as CustomResponse?
            Timber.d(customResponse.toString())
            fragment.binding?.loadingLayout?.root?.hide()
            // The virtual account is requested with the currency and its sub-type from the
            // fragment's arguments.
            fragment.mVirtualAccountViewModel.requestVirtualAccount(
                fragment.args.currency,
                fragment.args.subCurrencyType
            )

            // The user id and phone come from a newly constructed SessionManager, while the KYC
            // purpose and address country below come from the fragment's own sessionManager. Each
            // value is nullable and is passed on as null when absent.
            val sessionManager = SessionManager()
            val user = sessionManager.getUser().user
            val id = user?.id
            val phone = user?.phoneNumber

            val kyc = fragment.sessionManager.getUser().kyc
            val purpose = kyc?.purpose
            val addressCountry = kyc?.addressCountry

            // The occupation name and industry are null when the fragment has no selected
            // occupation; the event is still sent.
            fragment.segment
                .trackForeignAccountRequestSubmitted(
                    fragment.args.currency,
                    phone,
                    purpose,
                    addressCountry,
                    id,
                    fragment.selectedOccupation?.name,
                    fragment.selectedOccupation?.industry,
                )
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
