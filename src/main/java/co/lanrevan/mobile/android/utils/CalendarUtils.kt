/*
 * Formats the Calendar's date as a zero-padded, hyphen-separated year-month-day string.
 */
package co.lanrevan.mobile.android.utils

import android.text.format.DateFormat
import java.util.Calendar

fun Calendar.formatDate(): String {
    return DateFormat.format("yyyy-MM-dd", this).toString()
}
