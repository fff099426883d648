package co.lanrevan.mobile.android.bottomsheet

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import app.navigation.DateSetListener
import java.util.Calendar

// kind 0 and 1 open a date picker for one of the filter's date fields; any other kind forwards a customer click
class BottomSheetClickHandler(
    private val target: Any,
    private val kind: Int,
    private val arg: Any?
) : View.OnClickListener {
    /**
     * target and arg are cast according to kind, so a mismatched pair throws ClassCastException
     * only when clicked.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as FilterTransactionsBottomSheetFragment
                val calendar = arg as Calendar
                val context = fragment.requireContext()
                // A null binding makes the cast to TextView throw. Kind 0 writes the picked date
                // into fromDate.
                val listener = DateSetListener(
                    fragment.binding?.fromDate as TextView, fragment, calendar, fragment.setupDatesCallback()
                )
                // The picker opens on the date already held in calendar. Calendar.MONTH is
                // zero-based, as DatePickerDialog expects.
                DatePickerDialog(
                    context,
                    listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            1 -> {
                val fragment = target as FilterTransactionsBottomSheetFragment
                val calendar = arg as Calendar
                val context = fragment.requireContext()
                // Kind 1 writes the picked date into toDate.
                val listener = DateSetListener(
                    fragment.binding?.toDate as TextView, fragment, calendar, fragment.setupDatesCallback()
                )
                DatePickerDialog(
                    context,
                    listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            else -> {
                val adapter = target as SelectCustomerBottomSheetFragment.CustomerAdapter
                val customer = arg as Customer
                adapter.onItemClick(customer)
            }
        }
    }
}
