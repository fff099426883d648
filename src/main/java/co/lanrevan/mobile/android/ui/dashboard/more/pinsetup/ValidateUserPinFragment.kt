/*
 * Checks a four-digit PIN against the one saved in the session before opening the change-PIN
 * screen. setup() wires the on-screen keypad, the back button and the continue button. Text the
 * view model publishes on numPadInput is copied into the PIN field. Pressing continue sends the
 * trimmed field text to verifyPin(), which either navigates onward or shows the continue button
 * again with an error toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.InputPinDialogBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateFrom
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.poovam.pinedittextfield.PinField
import cytera.ValidateUserPinKeyListener

class ValidateUserPinFragment : BaseViewBindingFragment<InputPinDialogBinding>() {
    /**
     * Holds the text the PIN field last reported as complete.
     */
    var pinValue: String = ""

    val authViewModel: AuthViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> InputPinDialogBinding
        get() = InputPinDialogBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        authViewModel.onCleared()
    }

    private fun verifyPin(pin: String) {
        // The button stays hidden while checking and is shown again by both failure branches, so a
        // failed attempt can be retried.
        binding?.continueBtn?.hide()
        // Any other length, such as "12" or "12345", takes the else branch and asks the user to
        // finish the PIN.
        if (pin.length == 4) {
            val sessionManager = SessionManager()
            // Compare the entered PIN with the one stored in the session
            val pinValue = sessionManager.settings.getString(sessionManager.userPinKey, "")
            if ( pinValue == pin) {

                binding?.continueBtn?.hide()

                // The validate screen is the starting destination of this navigation.
                findNavController().navigateFrom(
                    R.id.validateUserPinFragment,
                    R.id.changePinFragment,
                    null,
                )
            } else {
                binding?.continueBtn?.visibility = View.VISIBLE
                showFragmentErrorToast(getString(R.string.incorrect_pin))
            }
        }else{
            binding?.continueBtn?.visibility = View.VISIBLE
            showFragmentErrorToast(getString(R.string.please_complete_the_pin))
        }
    }

    override fun setup() {
        binding?.backBtn?.setOnSafeClickListener {
            findNavController().navigateUp()
        }
        // Key codes differ from the labels: num0 passes 0, backspace passes 1, and each digit n
        // from 1 to 9 passes n + 1.
        binding?.num0?.setOnClickListener(ValidateUserPinKeyListener(this, 0))
        binding?.num1?.setOnClickListener(ValidateUserPinKeyListener(this, 2))
        binding?.num2?.setOnClickListener(ValidateUserPinKeyListener(this, 3))
        binding?.num3?.setOnClickListener(ValidateUserPinKeyListener(this, 4))
        binding?.num4?.setOnClickListener(ValidateUserPinKeyListener(this, 5))
        binding?.num5?.setOnClickListener(ValidateUserPinKeyListener(this, 6))
        binding?.num6?.setOnClickListener(ValidateUserPinKeyListener(this, 7))
        binding?.num7?.setOnClickListener(ValidateUserPinKeyListener(this, 8))
        binding?.num8?.setOnClickListener(ValidateUserPinKeyListener(this, 9))
        binding?.num9?.setOnClickListener(ValidateUserPinKeyListener(this, 10))
        binding?.numbackspace?.setOnClickListener(ValidateUserPinKeyListener(this, 1))
        // Updates are tied to the view lifecycle, so they stop once the view is destroyed.
        authViewModel.numPadInput.liveData.observe(viewLifecycleOwner,
            Observer {
                binding?.pinEt?.setText(it)
            })
        binding?.pinEt?.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String) {
                pinValue = enteredText
            }
        })
        binding?.continueBtn?.setOnSafeClickListener {
            verifyPin(binding?.pinEt?.text.toString().trim())
        }


    }
}
