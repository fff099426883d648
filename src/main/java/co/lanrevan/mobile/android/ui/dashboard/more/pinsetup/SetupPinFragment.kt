package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSetupPinBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment

@SuppressLint("SetTextI18n")
class SetupPinFragment : BaseViewBindingFragment<FragmentSetupPinBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSetupPinBinding
        get() = FragmentSetupPinBinding::inflate

    /**
     * The setup button is the only way forward from this screen, because back presses are
     * swallowed below.
     */
    override fun setup() {
        binding?.setupPinBtn?.setOnClickListener {
            findNavController().navigate(R.id.navigation_create_pin,
                null,
                null)
        }

        // Set up onBackPressed callback to disable back button
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This will be called when back button is pressed
                    // We do nothing here, effectively disabling the back button
                }
            })
    }
}
