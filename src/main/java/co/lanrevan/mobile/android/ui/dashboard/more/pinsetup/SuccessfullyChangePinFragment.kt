/*
 * Marks the PIN as enabled in settings as soon as setup runs and shows a rounded success image.
 * The done button then steps back with navigateUp instead of clearing a navigation graph.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSuccessfullyChangePinBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class SuccessfullyChangePinFragment : BaseViewBindingFragment<FragmentSuccessfullyChangePinBinding>() {
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessfullyChangePinBinding
    get() = FragmentSuccessfullyChangePinBinding::inflate

  override fun setup() {
    // This is written before any tap, so the flag stays set even if done is never pressed.
    sessionManager.settings.putBoolean(sessionManager.pinEnabledKey, true)
    binding?.doneBtn?.setOnSafeClickListener { findNavController().navigateUp() }
    binding?.pinImage?.loadRoundedResourceImage(R.drawable.pin_success)
  }

}
