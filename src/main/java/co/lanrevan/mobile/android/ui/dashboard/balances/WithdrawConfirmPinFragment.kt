/*
 * Collects a four-digit PIN from an on-screen keypad, checks it against the PIN saved in session
 * settings, and on a match hands the PIN back to the previous screen. Each key click goes through
 * a PinKeyClickListener. The pinEt field shows whatever the view model's numPadInput live data
 * emits. Continue reads pinEt, disables itself, and calls verifyPin. On a match, verifyPin sends
 * the result and navigates up; otherwise it shows an error toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawConfirmPinBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.disableView
import co.lanrevan.mobile.android.utils.extension.sendResult
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.poovam.pinedittextfield.PinField
import app.balances.clicks.PinKeyClickListener

class WithdrawConfirmPinFragment : BaseViewBindingFragment<FragmentWithdrawConfirmPinBinding>() {
    /**
     * Scoped to this fragment through viewModels, so it lives as long as the fragment.
     */
    val authViewModel by viewModels<AuthViewModel>()
    /**
     * Updated only when pinEt reports completed text; verification reads pinEt directly.
     */
    var pinValue: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawConfirmPinBinding
        get() = FragmentWithdrawConfirmPinBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        authViewModel.onCleared()
    }

    override fun setup() {

        // Keypad keys share one click handler, told apart by their index
        binding?.num0?.setOnClickListener(PinKeyClickListener(this, 0))
        // Digit keys 1 to 9 pass indexes 2 to 10, key 0 passes 0, and backspace passes 1, so num5
        // sends 6.
        binding?.num1?.setOnClickListener(PinKeyClickListener(this, 2))
        binding?.num2?.setOnClickListener(PinKeyClickListener(this, 3))
        binding?.num3?.setOnClickListener(PinKeyClickListener(this, 4))
        binding?.num4?.setOnClickListener(PinKeyClickListener(this, 5))
        binding?.num5?.setOnClickListener(PinKeyClickListener(this, 6))
        binding?.num6?.setOnClickListener(PinKeyClickListener(this, 7))
        binding?.num7?.setOnClickListener(PinKeyClickListener(this, 8))
        binding?.num8?.setOnClickListener(PinKeyClickListener(this, 9))
        binding?.num9?.setOnClickListener(PinKeyClickListener(this, 10))
        binding?.numbackspace?.setOnClickListener(
            PinKeyClickListener(
                this,
                1
            )
        )

        // Bound to viewLifecycleOwner, so it stops with the view; each emission replaces the whole
        // pinEt text.
        authViewModel.numPadInput.liveData.observe(viewLifecycleOwner) {
            binding?.pinEt?.setText(it)
        }

        binding?.backBtn?.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }

        binding?.pinEt?.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String) {
                pinValue = enteredText
            }
        })

        binding?.continueBtn?.setOnSafeClickListener {
            // Uses the field's text at click time, not pinValue.
            val enteredPin = binding?.pinEt?.text.toString()
            binding?.continueBtn?.disableView()
            verifyPin(enteredPin)
        }
    }

    private fun verifyPin(enteredPin: String) {
        binding?.continueBtn?.disableView()
        // Only the length is checked here, so "123" shows the incomplete-PIN toast and never
        // reaches the comparison.
        if (enteredPin.length == 4) {
            val sessionKeys = SessionManager()

            // The stored PIN is read under userPinKey, with an empty default when nothing is
            // saved.
            if (sessionKeys.settings.getString(sessionKeys.userPinKey, "") == enteredPin) {
                // The result goes out under the key "result" before navigateUp, so the previous
                // screen can receive it.
                sendResult(this, enteredPin, "result")
                findNavController().navigateUp()
            } else {
                showFragmentErrorToast(getString(R.string.incorrect_pin))
            }
        } else {
            showFragmentErrorToast(getString(R.string.please_complete_the_pin))
        }
    }
}
