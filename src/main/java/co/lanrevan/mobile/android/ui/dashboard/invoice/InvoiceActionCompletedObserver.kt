/*
 * Reacts to one-shot action results on the invoice preview screen: each UIEvent is consumed once,
 * and its AppState then drives the flipper and navigation. Success shows flipper child 1 and pops
 * the back stack, and Loading shows child 0. A 401 error logs the session out, and any other error
 * shows a toast with child 1.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.databinding.FragmentInvoicePreviewBinding
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.utils.UIEvent
import session.SessionExpiry
import timber.log.Timber

class InvoiceActionCompletedObserver(
    private val fragment: InvoicePreviewFragment,
    private val binding: FragmentInvoicePreviewBinding
) : (UIEvent<AppState<*>>) -> Unit {
    override fun invoke(event: UIEvent<AppState<*>>) {
        // When consume() yields null the event is skipped entirely, so a result that was already
        // handled does nothing when it is delivered again.
        event.consume()?.let { appState ->
            if (appState is AppState.Success) {
                val _invoiceActionCompletedResponse = appState.response.data as Unit
                binding.flipper.displayedChild = 1
                fragment.findNavController().popBackStack()
            }
            // requireActivity runs for every state, so the fragment must still be attached even
            // when the state is Success or Loading.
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
}
