package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentSelectDateBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.formatDateShort
import co.lanrevan.mobile.android.utils.extension.setFragmentResult
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel
import java.util.Calendar

/**
 * The invoice form's due date (CreateOrEditInvoiceFragment's due-date field). The class was missing;
 * written from that caller: the picked day goes into the form's SharedInvoiceViewModel.dueDate, and
 * its short form back to the field as the KEY result.
 */
class SelectDateBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentSelectDateBottomSheetBinding>() {
    private val sharedInvoiceVM by navGraphViewModels<SharedInvoiceViewModel>(R.id.create_invoice_navigation_graph)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectDateBottomSheetBinding
        get() = FragmentSelectDateBottomSheetBinding::inflate

    override fun setup() {
        binding?.run {
            val due = sharedInvoiceVM.dueDate
            datePicker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH))
            confirmButton.setOnClickListener {
                // The time of day stays as it was
                due.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                setFragmentResult(due.formatDateShort(), KEY)
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        const val KEY = "co.lanrevan.mobile.android.bottomsheet.SelectDateBottomSheetFragment"
    }
}
