/*
 * Shows a welcome screen that darkens the status bar while it is in front and restores light grey
 * when paused. Done drops the auth flow, inclusive, and then opens the main flow so Back cannot
 * reach auth screens.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWelcomeToGreyBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener

class WelcomeToGreyFragment : BaseViewBindingFragment<FragmentWelcomeToGreyBinding>() {
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeToGreyBinding
    get() = FragmentWelcomeToGreyBinding::inflate

  /**
   * The safe cast makes this a no-op when the host activity is not MainActivity.
   */
  override fun onPause() {
    super.onPause()
    (activity as? MainActivity)?.setStatusBarColor("#F7F7F7")

  }

  override fun onResume() {
    super.onResume()
    (activity as? MainActivity)?.setStatusBarColor("#000000")

  }

  override fun setup() {
    binding?.doneBtn?.setOnSafeClickListener {
      val navController = findNavController()
      // The pop comes first so mobile_navigation lands on a stack without the auth graph.
      navController
          .popBackStack(R.id.auth_navigation, true)
      navController
          .navigate(R.id.mobile_navigation, null, null)
    }
  }

}
