/*
 * Handles the clicks on the card statement screen, and mode chooses the action: 1 and 2 open a
 * date picker for the fragment's start or end calendar, 0 pops the back stack, and any other value
 * validates the form and requests the statement. The fragment owns both calendars, the binding and
 * the view model. This listener only reads them and passes the chosen calendar and date field to
 * CalendarDateSetListener, which receives the picked date.
 */
package app.ui.clicks

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.balances.clicks.CalendarDateSetListener
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentCardStatementBinding
import co.lanrevan.mobile.android.ui.dashboard.cards.CardStatementFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.formatDate
import java.util.Calendar

class CardStatementClickListener(
    private val fragment: CardStatementFragment,
    private val mode: Int,
): View.OnClickListener{

    override fun onClick(view: View) {
        when(mode){

            1->{
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the
                // dialog opens on the date in startCalendar with no adjustment.
                val datePickerDialog =
                    DatePickerDialog(
                        fragment.requireContext(),
                        CalendarDateSetListener(
                            fragment.startCalendar,
                            fragment,
                            (fragment.binding as FragmentCardStatementBinding?)?.startDateEt as TextView
                            , 1
                        ),
                        fragment.startCalendar.get(Calendar.YEAR),
                        fragment.startCalendar.get(Calendar.MONTH),
                        fragment.startCalendar.get(Calendar.DAY_OF_MONTH)
                    )

                // Capping the picker at the current time stops future dates from being chosen.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

                datePickerDialog.show()

            }

            2->{
                // Works like the start picker, but is bound to endCalendar and the end date field.
                val datePickerDialog =
                    DatePickerDialog(
                        fragment.requireContext(),
                        CalendarDateSetListener(
                            fragment.endCalendar,
                            fragment,
                            (fragment.binding as FragmentCardStatementBinding?)?.endDateEt as TextView
                            , 1
                        ),
                        fragment.endCalendar.get(Calendar.YEAR),
                        fragment.endCalendar.get(Calendar.MONTH),
                        fragment.endCalendar.get(Calendar.DAY_OF_MONTH)
                    )

                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

                datePickerDialog.show()

            }

            0->{
                fragment
                    .findNavController()
                    .popBackStack()
            }

            else->{
                // Infix and does not short-circuit, so checkFormatInput still runs when
                // checkDateInput has already failed, and the chip check below always runs too.
                val valid = fragment.checkDateInput() and fragment.checkFormatInput()
                var typeSelected = true
                // A checked id of -1 means no chip in the group is selected, so the error text
                // stays visible until a type is picked.
                val binding = fragment.binding as FragmentCardStatementBinding?
                if(binding?.typeChipGroup?.checkedChipId == -1){
                    (fragment.binding as FragmentCardStatementBinding?)?.errorText?.show()
                    typeSelected = false
                }
                else{
                    (fragment.binding as FragmentCardStatementBinding?)?.errorText?.hide()
                }
                if(valid && typeSelected){
                    val viewModel = fragment.viewModel
                    val startDate = fragment.startCalendar.formatDate()
                    val endDate = fragment.endCalendar.formatDate()
                    // Only csv_type and pdf_type map to a format name, and both calendars are
                    // passed as strings made by formatDate.
                    val outputFormat = when((fragment.binding as FragmentCardStatementBinding?)?.typeChipGroup?.checkedChipId){
                        R.id.csv_type->"csv"
                        R.id.pdf_type->"pdf"
                        else ->""
                    }
                    viewModel
                        .getCardStatement(startDate, endDate, outputFormat)
                }
            }
        }
    }
}
