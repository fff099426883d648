/*
 * Renders a fixed card drawable with rounded corners and wires the navigate button to
 * returnToDashboard; bindingInflater gives the base class the generated inflate function for this
 * layout.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVirtualCardCreatedBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class VirtualCardCreatedFragment :
    BaseViewBindingFragment<FragmentVirtualCardCreatedBinding>() {

    /**
     * A method reference to the binding's inflate, with the same parent and attach arguments.
     */
    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean)
    -> FragmentVirtualCardCreatedBinding
        get() = FragmentVirtualCardCreatedBinding::inflate

    override fun setup() {
        // Both the binding and its views are null-checked, so a missing binding or view just skips
        // that step.
        binding?.apply {
            largeCardImage?.loadRoundedResourceImage(
                R.drawable.ic_large_hor_va_card
            )

            navigateToCardBtn?.setOnClickListener {

                returnToDashboard()
            }
        }
    }
}
