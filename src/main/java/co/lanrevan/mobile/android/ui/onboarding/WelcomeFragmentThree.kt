/*
 * Shows the third onboarding page: its layout is inflated through view binding, and setup loads a
 * rounded drawable into the page's image view.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWelcomeThreeBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class WelcomeFragmentThree : BaseViewBindingFragment<FragmentWelcomeThreeBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeThreeBinding
        get() = FragmentWelcomeThreeBinding::inflate

    override fun setup() {
        // Both binding and image are reached through safe calls, so nothing is loaded while no
        // binding exists.
        binding?.image?.loadRoundedResourceImage(R.drawable.ob3)
    }

}
