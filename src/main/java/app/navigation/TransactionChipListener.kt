package app.navigation

import android.widget.CompoundButton
import co.lanrevan.mobile.android.bottomsheet.FilterTransactionsBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionsFilterSharedViewModel
import com.google.android.material.chip.Chip

/** A type chip of the transaction filter: its id is the type's ordinal; checking it makes it the pending type. */
class TransactionChipListener(
    private val owner: FilterTransactionsBottomSheetFragment,
    private val chip: Chip,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) return
        val model = owner.sharedViewModel
        model.pendingFilter = model.getCurrentFilter()
            .copy(transactionType = TransactionsFilterSharedViewModel.TransactionType.values()[chip.id])
        model.updateHasChanges()
    }
}
