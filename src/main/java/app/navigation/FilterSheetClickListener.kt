package app.navigation

import android.view.View
import co.lanrevan.mobile.android.bottomsheet.FilterTransactionsBottomSheetFragment
import kotlinx.coroutines.flow.update

// action picks which of the sheet's buttons this listener serves
class FilterSheetClickListener(
    val owner: FilterTransactionsBottomSheetFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> owner.apply {
                // Copies the current filter values back into the state. The !! on transactionType
                // throws if getCurrentFilter() returns null.
                sharedViewModel.stateFlow.update { state ->
                    state.copy(
                        selectedCurrency = sharedViewModel.getCurrentFilter()?.selectedCurrency,
                        transactionType = sharedViewModel.getCurrentFilter()?.transactionType!!,
                        fromDate = sharedViewModel.getCurrentFilter()?.fromDate,
                        toDate = sharedViewModel.getCurrentFilter()?.toDate
                    )
                }
                // Runs after the update, so the filter is applied to the copied values.
                sharedViewModel.applyFilters()
                dialog?.dismiss()
            }
            else -> FilterTransactionsBottomSheetFragment.apply {
                // Any other action closes the sheet without changing or applying the filter.
                owner.dialog?.dismiss()
            }
        }
    }
}
