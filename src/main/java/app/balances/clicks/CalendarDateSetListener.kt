/*
 * Receives the date chosen in a DatePickerDialog, writes it into a shared Calendar and shows it on
 * a TextView as dd/MM/yy; every type branch does the same thing.
 */
package app.balances.clicks

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatDate
import java.util.Calendar

// Stores the picked date in the calendar and shows it in the text view.
class CalendarDateSetListener(
    private val calendar: Calendar,
    private val fragment: BaseViewBindingFragment<*>,
    private val textView: TextView,
    private val type: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (type) {
            0 -> {
                // DatePicker's month is zero-based like Calendar.MONTH, so it passes through
                // unchanged. Calendar only recomputes on the next read, so a calendar on 31
                // January that is given the year, month 1 and day 15 ends on 15 February and does
                // not roll over from 31 February.
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                textView.text = calendar.formatDate("dd/MM/yy")
            }

            1 -> {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                textView.text = calendar.formatDate("dd/MM/yy")
            }

            else -> {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                textView.text = calendar.formatDate("dd/MM/yy")
            }
        }
    }
}
