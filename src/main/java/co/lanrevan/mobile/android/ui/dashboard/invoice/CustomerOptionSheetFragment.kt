/*
 * A bottom sheet offering edit and delete for a customer; each tap runs a callback that the caller
 * assigns. Both callbacks are lateinit, so the caller must set them before showing the sheet, or a
 * tap throws UninitializedPropertyAccessException. The sheet does not dismiss itself after a tap.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import co.lanrevan.mobile.android.databinding.FragmentCustomerOptionSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment

class CustomerOptionSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentCustomerOptionSheetBinding>() {

    lateinit var onEditCustomerClick: () -> Unit
    lateinit var onDeleteCustomerClick: () -> Unit

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCustomerOptionSheetBinding
        get() = FragmentCustomerOptionSheetBinding::inflate

    override fun setup() {
        binding?.apply {
            editCustomerContainer.setOnClickListener {
                onEditCustomerClick.invoke()
            }
            icDeleteCustomerContainer.setOnClickListener {
                onDeleteCustomerClick.invoke()
            }
        }
    }

    companion object

}
