/*
 * Drives the invoice preview screen from the AppState of an invoice creation request. On success
 * it shows flipper child 1 and picks the toast text from the shared view model's status. It then
 * navigates to the invoice home destination and, for the preview status, asks the invoice view
 * model to send the new invoice. Loading shows child 0, a 401 error logs the session out, and
 * other errors show child 1 with a toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoicePreviewBinding
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.InvoiceResponse
import session.SessionExpiry
import timber.log.Timber

/**
 * Handles creating an invoice. A shared status of "preview" means it was created to be sent,
 * so the toast says sent instead of created.
 */
class InvoiceCreatedObserver(
    private val fragment: InvoicePreviewFragment,
    private val binding: FragmentInvoicePreviewBinding
) : (AppState<*>) -> Unit {
    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success) {
            // The success payload is cast to InvoiceResponse, and its id is what the later send
            // request uses.
            val invoiceResponse = appState.response.data as InvoiceResponse
            binding.flipper.displayedChild = 1
            invoiceResponse.let { response ->
                if (fragment.sharedViewModel.status != "preview") {
                    fragment.showSuccessToast(fragment.getString(R.string.invoice_created_successfully))
                } else {
                    fragment.showSuccessToast(fragment.getString(R.string.invoice_sent_successfully))
                }
                fragment.findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_invoicePreviewFragment_to_navigation_invoice_home)
                )
                // Only on the "preview" path is the new invoice sent by its id, and only
                // after navigating.
                if (fragment.sharedViewModel.status == "preview") {
                    fragment.invoiceViewModel.sendInvoice(response.id)
                }
            }
        }
        if (appState is AppState.Loading) {
            binding.flipper.displayedChild = 0
        }
        // requireActivity is evaluated for every state, so the fragment must be attached whenever
        // any state arrives.
        val activity = fragment.requireActivity()
        if (appState is AppState.Error) {
            val errorResponse = appState.response
            Timber.e("Error is ${errorResponse.code}")
            if (errorResponse.code == 401) {
                SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
            } else {
                binding.flipper.displayedChild = 1
                // Unlike the other preview handlers, the toast text here comes from the error's
                // exception message, which may be null.
                fragment.showFragmentErrorToast(errorResponse.exception?.message)
            }
        }
    }
}
