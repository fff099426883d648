/*
 * Shows a confirmation screen that either freezes or unfreezes a virtual card, with the action
 * picked by the isActive navigation argument. setup subscribes to two one-shot state streams on
 * VirtualCardViewModel, one for freeze and one for unfreeze. Both react the same way: the loading
 * overlay is shown while work runs, a toast appears on success or error, and a success pops back
 * to the previous screen. Both buttons share one click listener class that receives this fragment
 * and a button index, and cardId, isActive and viewModel are public on the fragment.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToastHelper
import app.ui.clicks.ConfirmFreezeVirtualCardClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentConfirmFreezeVirtualCardBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.virtualCard.VirtualCardViewModel
import timber.log.Timber

class ConfirmFreezeVirtualCardFragment : BaseViewBindingFragment<FragmentConfirmFreezeVirtualCardBinding>() {
    private val args by navArgs<ConfirmFreezeVirtualCardFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read on first use inside the view lifecycle rather
     * than at construction, when arguments are not yet attached.
     */
    val cardId: String by lazy { args.cardId }
    val isActive: Boolean by lazy { args.isActive }
    private val cardType: String by lazy { args.cardType }
    private val maskedPan: String by lazy { args.maskedPan }

    val viewModel by viewModels<VirtualCardViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmFreezeVirtualCardBinding
        get() = FragmentConfirmFreezeVirtualCardBinding::inflate

    override fun setup() {
        // Each emission is an event whose consume() gives null once it has been taken, so a state
        // redelivered after a configuration change is ignored.
        viewModel.freezeState.liveData.observe(viewLifecycleOwner) { event ->
            val state = event.consume()
            if (state != null) {
                if (state is AppState.Success) {
                    val data = state.response.data
                    // The overlay is hidden before navigateUp so it does not linger if this screen
                    // is restored from the back stack.
                    binding?.loadingLayout?.container?.visibility = View.GONE

                    // Falls back to a local string when the server response carries no message.
                    showSuccessToast(this, data.message ?: getString(R.string.card_frozen_successfully))

                    findNavController().navigateUp()

                    Timber.d(data.message)
                }
                if (state is AppState.Loading) {
                    binding?.loadingLayout?.container?.visibility = View.VISIBLE
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    val error = state.response
                    Timber.d("Error is ${error.code}")

                    // A 401 shows a token-expired toast through MainActivity and leaves the
                    // loading overlay visible. Any other error hides the overlay and shows the
                    // error message.
                    if (error.code == 401) {
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    } else {
                        binding?.loadingLayout?.container?.visibility = View.GONE

                        showFragmentErrorToast(this, error.message)
                        Timber.d(error.exception?.message.toString())
                    }
                }
            }
        }

        // Same handling as the freeze observer; only the fallback success string differs.
        viewModel.unFreezeState.liveData.observe(viewLifecycleOwner) { event ->
            val state = event.consume()
            if (state != null) {
                if (state is AppState.Success) {
                    val data = state.response.data
                    binding?.loadingLayout?.container?.visibility = View.GONE

                    showSuccessToast(this, data.message ?: getString(R.string.card_unfrozen_successfully))

                    findNavController().navigateUp()

                    Timber.d(data.message)
                }
                if (state is AppState.Loading) {
                    binding?.loadingLayout?.container?.visibility = View.VISIBLE
                }
                val activity = requireActivity()
                if (state is AppState.Error) {
                    val error = state.response
                    Timber.d("Error is ${error.code}")

                    if (error.code == 401) {
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    } else {
                        binding?.loadingLayout?.container?.visibility = View.GONE

                        showFragmentErrorToast(this, error.message)
                        Timber.d(error.exception?.message.toString())
                    }
                }
            }
        }

        // The second argument tells the shared listener which button fired: 0 for continue, 1 for
        // cancel.
        binding?.continueBtn?.setOnClickListener(ConfirmFreezeVirtualCardClickListener(this, ZERO))
        binding?.cancelBtn?.setOnClickListener(ConfirmFreezeVirtualCardClickListener(this, 1))

        // determine what to do based on if card was active before
        if (isActive) {
            // isActive true means the card is currently usable, so the screen offers freezing;
            // otherwise it offers unfreezing.
            binding?.topIcon?.loadRoundedResourceImage(R.drawable.ic_freeze)
            binding?.title?.text = getString(R.string.freeze_virtual_card)
            binding?.description?.text = getString(R.string.sure_you_want_to_freeze)
            binding?.continueBtn?.text = getString(R.string.yes_freeze)

            // Records an analytics event for the screen being opened, tagged with the card type
            // and masked PAN.
            segment.trackFreezeCardScreenOpened(cardType, maskedPan)
        } else {
            binding?.topIcon?.loadRoundedResourceImage(R.drawable.ic_unfreeze)
            binding?.title?.text = getString(R.string.unfreeze_virtual_card)
            binding?.description?.text = getString(R.string.sure_you_want_to_unfreeze)
            binding?.continueBtn?.text = getString(R.string.yes_unfreeze)

            segment.trackUnfreezeCardScreenOpened(cardType, maskedPan)
        }

    }

    companion object {
        /**
         * Index passed for the continue button.
         */
        private const val ZERO = 0
    }
}
