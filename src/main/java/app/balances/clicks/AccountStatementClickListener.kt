/*
 * Handles the buttons on the account statement screen, and the listener's type, fixed at
 * construction, decides what a click does. The two date buttons open a DatePickerDialog that
 * starts from the fragment's startCalendar or endCalendar. They hand that same Calendar to a
 * CalendarDateSetListener, which writes the picked date back into it. The request branch later
 * formats those calendars, so the dates must be picked, or left at their defaults, before the
 * request is sent.
 */
package app.balances.clicks

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.balances.AccountStatementFragment
import co.lanrevan.mobile.android.utils.extension.hideError
import co.lanrevan.mobile.android.utils.extension.showError
import co.lanrevan.mobile.android.utils.formatDate
import java.util.Calendar

// Type 0 goes back, 1 and 2 pick the start and end dates, anything else requests the statement.
class AccountStatementClickListener(
    private val fragment: AccountStatementFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.findNavController().navigateUp()
            1 -> {
                val context = fragment.requireContext()
                val dateView = fragment.binding?.dateInput as TextView
                // Passing startCalendar itself writes the pick straight into the fragment's state,
                // so reopening the dialog starts from the last chosen date.
                val listener =
                    CalendarDateSetListener(fragment.startCalendar, fragment, dateView, 0)
                val datePickerDialog = DatePickerDialog(
                    context,
                    listener,
                    fragment.startCalendar.get(Calendar.YEAR),
                    fragment.startCalendar.get(Calendar.MONTH),
                    fragment.startCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // Caps the picker at the current moment so that no future date can be chosen.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }

            2 -> {
                val context = fragment.requireContext()
                val dateView = fragment.binding?.searchInput as TextView
                val listener =
                    CalendarDateSetListener(fragment.endCalendar, fragment, dateView, 0)
                val datePickerDialog = DatePickerDialog(
                    context,
                    listener,
                    fragment.endCalendar.get(Calendar.YEAR),
                    fragment.endCalendar.get(Calendar.MONTH),
                    fragment.endCalendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }

            else -> {
                // Kotlin's infix and evaluates both sides, so both date validators always run and
                // each can mark its own field, instead of stopping at the first failure.
                val andNot = fragment.validateStartDate() and fragment.validateEndDate()
                var typeSelected = false
                if (fragment.binding?.filterChips?.checkedChipId != -1) {
                    fragment.binding?.subtitleText?.hideError()
                    typeSelected = true
                } else {
                    fragment.binding?.subtitleText?.showError()
                }
                if (typeSelected and andNot) {
                    val balance = fragment.selectedBalance
                    // A missing selected balance sends an empty wallet id and currency rather than
                    // stopping the request.
                    fragment.virtualAccountViewModel.getStatementOfAccount(
                        fragment.startCalendar.formatDate(),
                        fragment.endCalendar.formatDate(),
                        balance?.walletId ?: "",
                        balance?.currency ?: "",
                        when (fragment.binding?.filterChips?.checkedChipId) {
                            // Maps the checked chip to the format string sent with the request;
                            // any other id sends an empty string.
                            R.id.csv_type -> "csv"
                            R.id.pdf_type -> "pdf"
                            else -> ""
                        }
                    )
                }
            }
        }
    }
}
