/*
 * Writes a date picked in a DatePickerDialog into a shared Calendar, refreshes the TextView label
 * through the fragment, then passes that same Calendar to the callback.
 */
package app.navigation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import co.lanrevan.mobile.android.bottomsheet.FilterTransactionsBottomSheetFragment;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FilterTransactionsBottomSheetFragment fragment;
    public final TextView view;
    public final Calendar calendar;
    public final Function1 callback;

    public DateSetListener(TextView view, FilterTransactionsBottomSheetFragment fragment, Calendar calendar, Function1 callback) {
        this.calendar = calendar;
        this.fragment = fragment;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        // DatePicker months are zero-based like Calendar.MONTH, so the value goes in unchanged;
        // March arrives as 2.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The label is updated before the callback runs, and both receive the same mutated
        // Calendar instance, not a copy.
        fragment.updateDateLabel(this.view, calendar);
        this.callback.invoke(calendar);
    }
}
