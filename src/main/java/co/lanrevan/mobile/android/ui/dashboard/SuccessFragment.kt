/*
 * Shows a confirmation screen whose title and description come from navigation arguments, with a
 * check icon and a done button that goes back one destination. bindingInflater gives the base
 * class the inflate reference for FragmentSuccessBinding, and setup fills the views.
 */
package co.lanrevan.mobile.android.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSuccessBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class SuccessFragment : BaseViewBindingFragment<FragmentSuccessBinding>() {

    val args by navArgs<SuccessFragmentArgs>()
    /**
     * title and description are lazy, so the arguments are read on first use in setup. navArgs
     * throws if the fragment has no arguments at that point.
     */
    val title: String by lazy { args.title }
    val description: String by lazy { args.description }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessBinding
        get() = FragmentSuccessBinding::inflate

    override fun setup() {
        // binding is nullable, so each view update is skipped when no binding exists.
        binding?.title?.text = title
        binding?.desc?.text = description

        binding?.icon?.loadRoundedResourceImage(R.drawable.ic_check_success)

        binding?.doneBtn?.setOnSafeClickListener {
            // navigateUp returns to the destination that opened this screen.
            findNavController().navigateUp()
        }
    }

}
