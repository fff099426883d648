/*
 * Fetches a list of use cases from a fragment-scoped KYC view model, shows each one as an
 * unchecked chip and wires the submit button to a click listener. setup() asks for the use cases
 * first, then observes two LiveData streams. Both streams share the loading overlay: Loading shows
 * it, and Success or Error hides it. Errors are logged and shown as a toast. A successful KYC
 * update marks the session as authenticated, drops the auth graph and opens PIN setup.
 */
package co.lanrevan.mobile.android.ui.auth

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentGreyNeedBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import com.google.android.material.chip.Chip
import app.ui.listeners2.KycOptionsClickListener
import timber.log.Timber

class GreyNeedFragment : BaseViewBindingFragment<FragmentGreyNeedBinding>() {

    /**
     * The viewModels() delegate scopes this view model to the fragment, so both observers below
     * read state from the same instance.
     */
    val kycViewModel: KYCViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGreyNeedBinding
        get() = FragmentGreyNeedBinding::inflate

    override fun setup() {

        // This request runs before the observers attach. LiveData holds its latest value and
        // delivers it once an observer becomes active, so a result posted in between still
        // arrives.
        kycViewModel.getGreyUseCases()

        // Each result is taken through consume(). When consume() returns null, the block skips it
        // and nothing is shown or navigated.
        kycViewModel.updateKYCLiveData.liveData.observe(
            viewLifecycleOwner
        ) { it ->
            it.consume()?.let { response ->
                when (response) {
                    is AppState.Loading -> {
                        binding?.let {  loading ->
                            loading.loadingLayout?.let { loader ->
                                loader.loadingText.text = getString(R.string.setting_up_your_account)
                                loader.container.show()
                            }
                        }
                    }
                    is AppState.Success -> {
                        Timber.d(response.response.data.toString())
                        binding?.apply {
                            loadingLayout?.container?.hide()
                        }
                        // Both session flags are written before navigating, so PIN setup opens
                        // with the user already marked authenticated and the token not expired.
                        sessionManager.setUserTokenExpired(false)
                        sessionManager.setAuthState(true)
                        findNavController().apply {
                            // Passing true pops auth_navigation itself as well as everything above
                            // it, so pressing back from PIN setup cannot return to these auth
                            // screens.
                            popBackStack(R.id.auth_navigation, true)
                            navigate(R.id.pin_setup_navigation, null, null)
                        }
                    }
                    is AppState.Error -> {
                        Timber.d("Error is ${response.response.code}")
                        binding?.apply {
                            loadingLayout?.container?.hide()
                        }
                        Timber.d(response.response.message + " " + response.response.exception)
                        requireContext().showErrorToast(response.response.message)
                    }
                    else -> {}
                }
            }
        }

        kycViewModel.greyUseCasesLiveData.liveData.observe(
            viewLifecycleOwner
        ) { it ->
            when(val state = it!!) {
                is AppState.Loading -> {
                    binding?.let {  loading ->
                        loading.loadingLayout?.let { loader ->
                            loader.loadingText.text = getString(R.string.setting_up_your_account)
                            loader.container.show()
                        }
                    }
                }
                is AppState.Success -> {
                    Timber.d(state.response.data.toString())
                    // counter becomes each chip's id. For use cases ["a", "b", "c"], the chips get
                    // ids 0, 1 and 2.
                    var counter = 0
                    binding?.apply {
                        loadingLayout?.container?.hide()
                    }

                    state.response.data?.useCases?.let {
                        for (case in it) {
                            case.let {
                                // When the fragment is detached, no chip is inflated, but counter
                                // still advances below. A skipped case leaves a gap in the ids
                                // rather than shifting later ones.
                                if (isAdded && activity != null) {
                                    // Passing false for attachToRoot only uses the ChipGroup for
                                    // layout params. The chip is attached explicitly by addView
                                    // below.
                                    val layout: Chip = layoutInflater.inflate(R.layout.need_choice_chip, binding?.choiceChips, false) as Chip
                                    layout.text = case
                                    layout.apply {
                                        setEllipsize(TextUtils.TruncateAt.END)
                                        id = counter
                                        isChecked = false
                                        // The medium font resource is wrapped with style NORMAL,
                                        // so every chip gets the same face.
                                        typeface = Typeface.create(
                                            ResourcesCompat.getFont(
                                                requireContext(),
                                                R.font.aeonik_medium
                                            ), Typeface.NORMAL
                                        )
                                    }
                                    binding?.choiceChips?.addView(layout)

                                }
                                // the chip id is the use case's position in the list
                                counter +=1
                            }

                        }
                        // The listener is set only inside the non-null useCases branch. A Success
                        // without use cases leaves the submit button without this listener.
                        binding?.apply {
                            val btnListener = KycOptionsClickListener(this, this@GreyNeedFragment, it)
                            submitBtn.setOnClickListener(btnListener)
                        }
                    }
                }
                is AppState.Error -> {
                    // Errors here are not consumed like update events; they hide the overlay and
                    // show the message with no retry.
                    Timber.d("Error is ${state.response.code}")
                    binding?.apply {
                        loadingLayout?.container?.hide()
                    }
                    Timber.d(state.response.message + " " + state.response.exception)
                    requireContext().showErrorToast(state.response.message)
                }
                else -> {}
            }
        }

    }



}
