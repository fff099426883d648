/*
 * Fragment that supplies its binding inflater to the base class and, in setup, wires the back and
 * create buttons and loads a rounded card image.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentCreateVirtualCardBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import app.ui.clicks.CreateVirtualCardClickListener

class CreateVirtualCardFragment : BaseViewBindingFragment<FragmentCreateVirtualCardBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateVirtualCardBinding
        get() = FragmentCreateVirtualCardBinding::inflate

    /**
     * Every view access uses a safe call, so nothing is wired if binding is null.
     */
    override fun setup() {
        // Both buttons share one listener class, told apart only by the integer: 0 here, 1 below.
        binding?.backBtn?.setOnClickListener(CreateVirtualCardClickListener(this, 0))
        binding?.largeCardImage?.loadRoundedResourceImage(R.drawable.card_create_cut_right)
        binding?.createVirtualCardBtn?.setOnClickListener(CreateVirtualCardClickListener(this, 1))
    }
}
