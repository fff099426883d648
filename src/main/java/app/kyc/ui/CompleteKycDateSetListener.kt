/*
 * Copies the date picked in a DatePickerDialog into the fragment's shared calendar and shows it in
 * dobEt as dd/MM/yyyy.
 */
package app.kyc.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycBinding
import co.lanrevan.mobile.android.ui.dashboard.kyc.CompleteKYCFragment
import co.lanrevan.mobile.android.utils.extension.formatDate
import java.util.Calendar

class CompleteKycDateSetListener(
    private val binding: FragmentCompleteKycBinding,
    private val fragment: CompleteKYCFragment,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        fragment.calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Formatting runs only after all three fields are set. Time fields keep whatever the
            // calendar already held.
            binding.dobEt.setText(this.formatDate("dd/MM/yyyy"))
        }
    }
}
