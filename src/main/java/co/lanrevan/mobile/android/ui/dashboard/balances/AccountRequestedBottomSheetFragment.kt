/*
 * Bottom sheet whose setup puts a drawable in the header image and makes the done button dismiss
 * the dialog, then run a callback the caller supplies.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentAcccountRequestedBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.setOnClickAction
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class AccountRequestedBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentAcccountRequestedBottomSheetBinding>() {

    /**
     * Must be assigned before done is tapped, or invoking it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: () -> Unit

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAcccountRequestedBottomSheetBinding
        get() = FragmentAcccountRequestedBottomSheetBinding::inflate

    /**
     * With a null binding, both steps are skipped through the safe calls.
     */
    override fun setup() {
        binding?.headerImage?.loadRoundedResourceImage(R.drawable.ic_request_received)
        binding?.done?.setOnClickAction {
            dialog?.dismiss()
            onClickListener.invoke()
        }
    }

    companion object
}
