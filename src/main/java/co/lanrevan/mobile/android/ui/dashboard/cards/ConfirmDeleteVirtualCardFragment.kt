/*
 * Shows a confirmation screen for deleting a virtual card, reading the card id, type and masked
 * PAN from navigation arguments. setup records the screen opening, then observes the view model's
 * deleteState. It shows a loading overlay while the state is loading, moves to the card-deleted
 * screen on success, and shows a toast on error. Both buttons use one click listener class, told
 * apart by an index.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.clicks.ConfirmDeleteVirtualCardClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentConfirmDeleteVirtualCardBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import app.navigation.ToastHelper
import timber.log.Timber

class ConfirmDeleteVirtualCardFragment : BaseViewBindingFragment<FragmentConfirmDeleteVirtualCardBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmDeleteVirtualCardBinding
        get() = FragmentConfirmDeleteVirtualCardBinding::inflate

    val args: ConfirmDeleteVirtualCardFragmentArgs by navArgs()
    /**
     * Holds the Lazy wrapper itself, not the id, so the argument is read only when its value is
     * first requested.
     */
    val cardIdLazy = lazy { args.cardId }
    private val virtualCardType: String by lazy { args.cardType }
    private val maskedPan: String by lazy { args.maskedPan }
    val viewModel by viewModels<VirtualCardViewModel>()

    override fun setup() {
        // Runs on every setup call, so each view creation records one more screen-open event.
        segment.trackDeleteCardScreenOpened(virtualCardType, maskedPan)
        // Bound to viewLifecycleOwner so the observer is removed with the view; a null from
        // consume() skips the emission.
        viewModel.deleteState.liveData.observe(viewLifecycleOwner) { response ->
            response.consume()?.let { appState ->
                when (appState) {
                    is AppState.Success -> {
                        val successResponse = appState.response.data
                        binding?.loadingLayout?.container?.visibility = View.GONE

                        // The overlay is hidden first so it does not stay visible while navigation
                        // starts.
                        findNavController().navigate(R.id.action_confirmDeleteVirtualCardFragment_to_virtualCardDeletedFragment)
                        Timber.d(successResponse.message)
                    }
                    is AppState.Loading -> {
                        binding?.loadingLayout?.container?.visibility = View.VISIBLE
                    }
                    is AppState.Error -> {
                        val activity = requireActivity()
                        val errorResponse = appState.response
                        Timber.d("Error is ${errorResponse.code}")
                        // A 401 shows a token-expired toast through MainActivity; the cast throws
                        // if the host activity is some other class.
                        if (errorResponse.code == 401) {
                            ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                        } else {
                            binding?.loadingLayout?.container?.visibility = View.GONE
                            showFragmentErrorToast(errorResponse.message)
                            Timber.d(errorResponse.exception?.message.toString())
                        }
                    }
                    else -> {}
                }
            }
        }
        // The index tells the shared listener which action to run
        binding?.continueBtn?.setOnClickListener(ConfirmDeleteVirtualCardClickListener(this, ZERO))
        // Index 1 selects the cancel action, while ZERO from the companion selects continue.
        binding?.cancelBtn?.setOnClickListener(ConfirmDeleteVirtualCardClickListener(this, 1))
    }

    companion object {
        const val ZERO = 0
    }
}
