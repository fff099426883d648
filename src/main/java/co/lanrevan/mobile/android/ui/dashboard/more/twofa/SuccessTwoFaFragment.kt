/*
 * Shows the closing screen after a two-factor change, picks its message from the type navigation
 * argument, and returns to the two-factor screen when done.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSuccessTwoFaBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.onClick

class SuccessTwoFaFragment : BaseViewBindingFragment<FragmentSuccessTwoFaBinding>() {
    val args: SuccessTwoFaFragmentArgs by navArgs()
    val type: String by lazy {
        args.type
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessTwoFaBinding
        get() = FragmentSuccessTwoFaBinding::inflate

    override fun setup() {

        // type is compared with the localized activate string, so the caller must pass that same
        // resource text. Any other value, including that text in another locale, shows the
        // disabled message.
        val isActivate = type == getString(R.string.activate)
        if (isActivate) binding?.desc?.text = getString(R.string.tfa_setup)
        else binding?.desc?.text = getString(R.string.tfa_disabled)
        binding?.doneBtn?.onClick {
            findNavController().navigate(R.id.action_successTwoFaFragment_to_twoFaFragment)
        }
    }
}
