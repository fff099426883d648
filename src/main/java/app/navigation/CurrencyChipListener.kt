package app.navigation

import android.widget.CompoundButton
import co.lanrevan.mobile.android.bottomsheet.FilterTransactionsBottomSheetFragment
import com.google.android.material.chip.Chip

/**
 * A balance chip of the transaction filter: tag 0 is "show all", tag n the n-th balance in the
 * order the sheet lists them (the selected one first). Checking it makes it the pending balance.
 */
class CurrencyChipListener(
    private val tag: Int,
    private val owner: FilterTransactionsBottomSheetFragment,
    private val chip: Chip,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) return
        val model = owner.sharedViewModel
        val applied = model.filterState.value
        val listed = applied.supportedCurrencies?.sortedBy { it == applied.selectedCurrency }?.reversed()
        model.pendingFilter = model.getCurrentFilter().copy(selectedCurrency = if (tag == 0) null else listed?.getOrNull(tag - 1))
        model.updateHasChanges()
    }
}
