/*
 * Shows a keypad screen for entering the changed PIN a second time. Each digit button, backspace
 * and continue gets a ConfirmChangedPinKeyListener that holds this fragment and its own integer
 * code. The PIN field shows whatever AuthViewModel's numPadInput holds. When the field is full,
 * its text is stored in pinValue, next to the PIN passed in from the previous screen in pin. The
 * back button returns to the previous screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentConfirmChangePinBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.setClickAction
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.poovam.pinedittextfield.PinField
import cytera.ConfirmChangedPinKeyListener

/**
 * This is for confirm PIN
 */

class ConfirmChangedPinFragment :
    BaseViewBindingFragment<FragmentConfirmChangePinBinding>() {

    // View model
    val authViewModel by viewModels<AuthViewModel>()

    // Entered pin value
    var pinValue = ""

    // Navigation Fragment Arguments
    private val args: ConfirmChangedPinFragmentArgs by navArgs()

    // Pin passed in the navigation arguments
    val pin by lazy {
        // Navigation arguments are read only when pin is first used, not when the fragment is
        // built.
        args.pinValue
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Hands the generated binding's inflate function to the base class, which uses it to build
     * binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmChangePinBinding
        get() = FragmentConfirmChangePinBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the fragment's own teardown, so the view model is released with this screen.
        authViewModel.onCleared()
    }

    /**
     * Twelve buttons get listener codes: 0 for zero, 1 for backspace, 2 for continue, then 3 to 11
     * for digits one to nine. So a digit's code is the digit plus 2; for example, seven maps to 9.
     * If binding is null, no listener is set.
     */
    override fun setup() {

        // Num Zero
        binding?.num0?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                0
            )
        )
        // Num backspace
        binding?.numbackspace?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                1
            )
        )
        // Continue Button
        binding?.continueBtn?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                2
            )
        )
        // Num One
        binding?.num1?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                3
            )
        )
        // Num Two
        binding?.num2?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                4
            )
        )
        // Num three
        binding?.num3?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                5
            )
        )
        // Num four
        binding?.num4?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                6
            )
        )
        // Num five
        binding?.num5?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                7
            )
        )
        // Num six
        binding?.num6?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                8
            )
        )
        //Num seven
        binding?.num7?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                9
            )
        )
        // Num eight
        binding?.num8?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                10
            )
        )
        // Num nine
        binding?.num9?.setOnClickListener(
            ConfirmChangedPinKeyListener(
                this,
                11
            )
        )
        // Update PIN Text
        authViewModel.numPadInput.liveData.observe(viewLifecycleOwner) {
            // The whole field text is replaced on each emission, so the field mirrors the view
            // model's input. Tying it to viewLifecycleOwner stops the updates once the view is
            // destroyed.
            binding?.pinEt?.setText(it)
        }
        // Back Button
        binding?.backBtn?.setClickAction {
            findNavController().navigateUp()
        }
        // Store the entered pin once it is complete
        binding?.pinEt?.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String) {
                // pinValue stays empty until the field is first completed, then holds the last
                // completed entry.
                pinValue = enteredText
            }
        })


    }

}
