/*
 * Collects a new four-digit PIN on a number pad and passes it on to the confirmation screen. setup
 * gives each pad button a ChangePinKeyListener built from this fragment and an integer code. It
 * also copies authViewModel's numPadInput into the PIN field and stores the completed entry in
 * pinValue. The continue button then runs verifyPin, which either navigates with pinValue or shows
 * an error and brings the button back.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentChangePinBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import cytera.ChangePinKeyListener

class ChangePinFragment : BaseViewBindingFragment<FragmentChangePinBinding>() {
    val authViewModel: AuthViewModel by viewModels()

    /**
     * Set only by the PIN field's text-complete callback; verifyPin sends this value onward, not
     * the trimmed text it checks.
     */
    var pinValue = ""
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePinBinding
        get() = FragmentChangePinBinding::inflate

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        authViewModel.onCleared()
    }

    private fun verifyPin(pin: String) {
        // Hidden before the check; only the failure branch makes it visible again, so after
        // navigating it stays hidden.
        binding?.continueBtn?.hideView()
        // Exactly four characters pass; for example "123" goes to the else branch and shows the
        // toast.
        if (pin.length == 4) {
            if (pin.isNotEmpty()) {
                findNavController().navigateSafely(
                    ChangePinFragmentDirections
                        .actionChangePinFragmentToConfirmChangedPinFragment(pinValue)
                )
            }
        } else {
            showFragmentErrorToast(getString(R.string.please_complete_the_pin))
            binding?.continueBtn?.visibility = View.VISIBLE
        }
    }

    override fun setup() {
        binding?.apply {
            // The codes passed differ from the digit labels: 0 passes 0, digits 1 to 9 pass 2 to
            // 10, and the backspace below passes 1.
            num0.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 0))
            num1.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 2))
            num2.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 3))
            num3.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 4))
            num4.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 5))
            num5.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 6))
            num6.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 7))
            num7.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 8))
            num8.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 9))
            num9.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 10))


            numbackspace.setOnClickListener(ChangePinKeyListener(this@ChangePinFragment, 1))
        }

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; each
        // emission replaces the whole text of the field.
        authViewModel.numPadInput.liveData.observe(viewLifecycleOwner) {
            binding?.pinEt?.setText(it)
        }

        binding?.backBtn?.setSafeClickListener {
            requireActivity().onBackPressed()
        }

        binding?.pinEt?.setOnTextCompleteListener {
            pinValue = it
        }
        binding?.continueBtn?.setSafeClickListener {
            verifyPin(binding?.pinEt?.text.toString().trim())
        }
    }
}
