/*
 * Shows the details-under-review screen, whose back-to-home button leaves the authentication flow
 * for the main navigation graph.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentDetailsUnderReviewBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.onClick

class DetailsUnderReviewFragment : BaseViewBindingFragment<FragmentDetailsUnderReviewBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailsUnderReviewBinding =
        FragmentDetailsUnderReviewBinding::inflate

    override fun setup() {
        binding?.apply {
            backToHome.onClick {
                findNavController().apply {
                    // The inclusive pop removes auth_navigation and everything above it, so Back
                    // cannot return to those screens. It runs before navigate so the main graph is
                    // not stacked on top of them.
                    popBackStack(R.id.auth_navigation, true)
                    navigate(R.id.mobile_navigation, null, null)
                }
            }
        }
    }
}
