/*
 * Runs a four-digit PIN entry screen with an on-screen keypad. Each keypad button hands this
 * fragment and a key index to a PinSetupKeyListener. The text in the view model's numPadInput is
 * mirrored into the PIN field. The continue button checks that the field holds four characters and
 * then navigates to the confirm screen, carrying pinValue.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.PinSetupFragmentBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.setOnDebouncedClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import cytera.PinSetupKeyListener

class PinSetupFragment : BaseViewBindingFragment<PinSetupFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PinSetupFragmentBinding
        get() = PinSetupFragmentBinding::inflate

    val authViewModel: AuthViewModel by viewModels()
    /**
     * Holds the text last reported by the PIN field's completion listener and stays empty until
     * that listener fires; this, not the field's current text, is what goes to the confirm screen.
     */
    var pinValue: String = ""

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun setup() {
        // Keypad buttons report a key index: digits map to 0 and 2..10, backspace to 1
        binding?.num0?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 0))
        binding?.num1?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 2))
        binding?.num2?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 3))
        binding?.num3?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 4))
        binding?.num4?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 5))
        binding?.num5?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 6))
        binding?.num6?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 7))
        binding?.num7?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 8))
        binding?.num8?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 9))
        binding?.num9?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 10))
        binding?.numbackspace?.setOnClickListener(PinSetupKeyListener(this@PinSetupFragment, 1))
        // Observing with viewLifecycleOwner stops the field updates once the fragment's view is
        // destroyed, even while the fragment itself lives on.
        authViewModel.numPadInput.liveData
            .observe(viewLifecycleOwner) { value: String -> binding?.pinEt?.setText(value) }
        binding?.backBtn?.setOnDebouncedClickListener {
            requireActivity().onBackPressed()
        }

        binding?.pinEt?.setOnTextCompleteListener { enteredText ->
            pinValue = enteredText
        }

        binding?.continueBtn?.setOnDebouncedClickListener {
            val text = binding?.pinEt?.text.toString()
            // The button is hidden while the entry is checked; an entry such as 1234 has length 4
            // and moves on, while 123 shows the error instead.
            binding?.continueBtn?.hideView()
            if (text.length == 4) {
                binding?.continueBtn?.hideView()
                if (text.isNotEmpty()) {
                    val action =
                        PinSetupFragmentDirections.actionPinSetupFragmentToConfirmPinSetupFragment(
                            pinValue
                        )
                    findNavController().safeNavigate(action)
                }

            } else {
                // The button hidden above is restored so the user can finish the PIN and try
                // again.
                binding?.continueBtn?.visibility = View.VISIBLE
                this@PinSetupFragment.showFragmentErrorToast(getString(R.string.please_complete_the_pin))
            }
        }
    }

    /**
     * authViewModel comes from viewModels(), so it is scoped to this fragment, and its onCleared
     * runs once the base destroy logic has finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        authViewModel.onCleared()
    }
}
