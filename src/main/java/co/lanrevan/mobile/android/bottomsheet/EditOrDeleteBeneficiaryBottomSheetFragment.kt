/*
 * Bottom sheet that supplies EditOrDeleteBindingInflater as its bindingInflater and, in setup,
 * wires the delete group so a tap passes selectedPosition and ACTION.DELETE to onActionSelected
 * and then dismisses the sheet.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import co.lanrevan.mobile.android.databinding.FragmentEditOrDeleteBeneficiaryBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.more.MoreFragmentDirections

class EditOrDeleteBeneficiaryBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentEditOrDeleteBeneficiaryBottomSheetBinding>() {

    var selectedPosition: Int? = null
    var onActionSelected: ((Int?, ACTION) -> Unit)? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditOrDeleteBeneficiaryBottomSheetBinding
        get() = EditOrDeleteBindingInflater

    override fun setup() {
        // Nothing is wired when binding is null. Both the callback and the position are read at
        // tap time, so they may be set after setup.
        binding?.let {
            MoreFragmentDirections.setClickListenerOnGroup(it.deleteBeneficiaryGroup) {
                onActionSelected?.invoke(selectedPosition, ACTION.DELETE)
                dismiss()
            }

        }
    }

    enum class ACTION {
        DELETE
    }

    companion object {
        const val INITIAL_SELECTION = 0
    }
}
