/*
 * Lets the user pick SMS or TOTP as the two-factor method, using the current method and its active
 * state from the navigation arguments. setup() first disables the card of the method that is
 * already active. It then wires each card to open the enable screen with the matching method
 * string, and wires the back view to navigate up. The lazy argument values are first read inside
 * setup(), once the fragment has its arguments.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSelectTwoFaMethodBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.onClick

class SelectTwoFaMethodFragment :
    BaseViewBindingFragment<FragmentSelectTwoFaMethodBinding>() {

    val args: SelectTwoFaMethodFragmentArgs by navArgs()

    val type: String by lazy {
        args.type
    }

    private val isActive by lazy {
        args.isActive
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectTwoFaMethodBinding
        get() = FragmentSelectTwoFaMethodBinding::inflate

    override fun setup() {

        if (isActive) {
            // Any type other than "totp" counts as SMS here: with isActive true and type "sms",
            // only the SMS card is disabled and the TOTP card stays clickable.
            val isTotp = type == "totp"
            if (isTotp) {
                binding?.totpCard?.isEnabled = false
                binding?.depositText?.text = getString(R.string.enabled)
            } else {
                binding?.smsCard?.isEnabled = false
            }
        }

        binding?.smsCard?.onClick {
            val directions= SelectTwoFaMethodFragmentDirections.actionSelectTwoFaMethodFragmentToEnableTwoFaFragment("sms")
            navigate(findNavController(),directions)
        }

        binding?.totpCard?.onClick {
            val directions= SelectTwoFaMethodFragmentDirections.actionSelectTwoFaMethodFragmentToEnableTwoFaFragment("totp")
            navigate(findNavController(),directions)
        }

        binding?.backView?.hide()
        binding?.backView?.onClick {
            findNavController().navigateUp()
        }
    }
}
