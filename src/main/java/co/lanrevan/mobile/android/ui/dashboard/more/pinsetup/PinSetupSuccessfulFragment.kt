/*
 * Records that the PIN is enabled, shows a rounded success image, and on done replaces the auth
 * flow with the main flow. Popping up to and including auth_navigation before navigating to
 * mobile_navigation keeps Back from returning to auth screens.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.PinSetupSuccessfullyFragmentBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.shared.cache.SessionManager

@SuppressLint("SetTextI18n")
class PinSetupSuccessfulFragment :
    BaseViewBindingFragment<PinSetupSuccessfullyFragmentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PinSetupSuccessfullyFragmentBinding
        get() = PinSetupSuccessfullyFragmentBinding::inflate

    override fun setup() {
        // This runs during setup, before any tap, so the flag is stored even if the user leaves
        // without pressing done.
        SessionManager().apply { settings.putBoolean(pinEnabledKey, true) }
        binding?.doneBtn?.setOnSafeClickListener {
            val navController = findNavController()
            navController
                .popBackStack(R.id.auth_navigation, true)
            // This must follow the pop so the new graph is not stacked above the auth screens.
            navController
                .navigate(R.id.mobile_navigation, null, null)
        }
        binding?.pinSuccessImage?.loadRoundedResourceImage(R.drawable.pin_success)
    }
}
