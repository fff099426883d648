/*
 * Handles the result of marking an invoice as paid on the preview screen. Success shows a toast,
 * sets flipper child 1 and pops the back stack, and Loading shows child 0. A 401 logs the session
 * out, and other errors show the error message as a toast with child 1.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoicePreviewBinding
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import session.SessionExpiry
import timber.log.Timber

class InvoiceMarkPaidObserver(
    private val fragment: InvoicePreviewFragment,
    private val binding: FragmentInvoicePreviewBinding
) : (AppState<*>) -> Unit {
    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success) {
            val _markInvoiceAsPaidResponse = appState.response.data as Unit
            fragment.showSuccessToast(fragment.getString(R.string.invoice_marked_as_paid))
            binding.flipper.displayedChild = 1
            fragment.findNavController().popBackStack()
        }
        // requireActivity runs for every state, so the fragment must be attached even when the
        // state is Success or Loading.
        val activity = fragment.requireActivity()
        if (appState is AppState.Error) {
            val errorResponse = appState.response
            Timber.e("Error is ${errorResponse.code}")
            if (errorResponse.code == 401) {
                SessionExpiry.logOut(activity as MainActivity, activity.application, "Token Expired!", true)
            } else {
                fragment.showFragmentErrorToast(errorResponse.message.toString())
                binding.flipper.displayedChild = 1
            }
        }
        if (appState is AppState.Loading) {
            binding.flipper.displayedChild = 0
        }
    }
}
