/*
 * Confirms a four-digit PIN against the one passed in navigation arguments. Each keypad button
 * gets a ConfirmPinSetupKeyListener with its own code, and the PIN field mirrors the view model's
 * numPadInput live data. Continue trims the field, then either shows an error toast or, on a
 * match, disables itself, navigates and stores the PIN in settings under userPinKey.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.ConfirmPinSetupFragmentBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.disable
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import cytera.ConfirmPinSetupKeyListener

class ConfirmPinSetupFragment : BaseViewBindingFragment<ConfirmPinSetupFragmentBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scoped to this fragment, so the keypad state lives only as long as this screen.
     */
    private val viewModel: AuthViewModel by viewModels()

    val authViewModel: AuthViewModel get() = viewModel

    var pinValue: String = ""

    private val args: ConfirmPinSetupFragmentArgs by navArgs()

    // PIN entered on the previous setup screen
    val pin: String by lazy { args.pinValue }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ConfirmPinSetupFragmentBinding
        get() = ConfirmPinSetupFragmentBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        authViewModel.onCleared()
    }

    override fun setup() {
        // Key codes are not the digits: num0 gets 0, backspace gets 1, and num1 to num9 get 2 to
        // 10.
        binding?.apply {
            this.num0.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 0))
            this.num1.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 2))
            this.num2.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 3))
            this.num3.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 4))
            this.num4.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 5))
            this.num5.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 6))
            this.num6.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 7))
            this.num7.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 8))
            this.num8.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 9))
            this.num9.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 10))
            this.numbackspace.setOnClickListener(ConfirmPinSetupKeyListener(this@ConfirmPinSetupFragment, 1))
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed while the
        // fragment itself may remain.
        authViewModel.numPadInput.liveData.observe(viewLifecycleOwner, {
            binding?.pinEt?.setText(it)

        })

        binding?.backBtn?.setSafeClickListener {
            findNavController().navigateUp()
        }

        // pinValue only records the text reported on completion; the continue check below reads
        // pinEt directly.
        binding?.pinEt?.setOnTextCompleteListener { pinValue = it }

        binding?.continueBtn?.setSafeClickListener {

            val pinInput: String = binding?.pinEt?.text.toString().trim()

            // Only an exact length of four goes on to the comparison, so "123" shows the
            // incomplete-PIN toast.
            if (pinInput.length == 4) {
                // Compares against the PIN from the previous screen; "1243" against "1234" shows
                // the mismatch toast.
                if (pin == pinInput) {
                    // Disabling before navigating stops a second tap from starting navigation
                    // again.
                    binding?.continueBtn?.disable()

                    // If the sign-up flag is true, go to the welcome screen; if it is false or
                    // missing, go to the success screen.
                    if (sessionManager.settings.getBoolean(sessionManager.signUpKey, false)) {
                        navigateTo(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_confirmPinSetupFragment_to_welcomeToGreyFragment)
                        )
                    } else {
                        navigateTo(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_confirmPinSetupFragment_to_pinSetupSuccessfulFragment)
                        )
                    }

                    // Writes through a new SessionManager instance rather than the fragment's
                    // sessionManager, and only after navigation has been requested.
                    SessionManager().apply {
                        settings.putString(
                            userPinKey,
                            pinInput
                        )
                    }

                } else {
                    showFragmentErrorToast(getString(R.string.pin_does_not_match))
                }
            } else {
                showFragmentErrorToast(getString(R.string.please_complete_the_pin))
            }
        }
    }
}
