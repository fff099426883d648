/*
 * Shows a broken-card drawable with rounded corners and makes the navigate button call
 * returnToDashboard; bindingInflater points the base class at this layout's generated inflate
 * function.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVirtualCardDeletedBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class VirtualCardDeletedFragment :
    BaseViewBindingFragment<FragmentVirtualCardDeletedBinding>() {

    /**
     * Matches inflate's parameters: inflater, optional parent, and whether to attach.
     */
    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean)
    -> FragmentVirtualCardDeletedBinding
        get() = FragmentVirtualCardDeletedBinding::inflate

    override fun setup() {
        // With no binding nothing is set up, and each optional view is configured only when
        // present.
        binding?.apply {
            largeCardImage?.loadRoundedResourceImage(
                R.drawable.broken_card2
            )

            navigateToCardBtn?.setOnClickListener {

                returnToDashboard()
            }
        }
    }
}
