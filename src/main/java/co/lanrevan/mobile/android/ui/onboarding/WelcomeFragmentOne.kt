/*
 * First onboarding page: its binding comes from WelcomeFragmentOneBindingInflater, and setup loads
 * a rounded drawable into the binding's image view.
 */
package co.lanrevan.mobile.android.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWelcomeOneBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class WelcomeFragmentOne : BaseViewBindingFragment<FragmentWelcomeOneBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeOneBinding =
        WelcomeFragmentOneBindingInflater


    override fun setup() {
        binding?.let {
            // Nothing loads when the binding or its image is null, because both calls are
            // null-safe.
            it.image?.loadRoundedResourceImage(R.drawable.ob1)
        }
    }
}
