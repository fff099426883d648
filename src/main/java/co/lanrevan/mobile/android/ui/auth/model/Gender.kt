package co.lanrevan.mobile.android.ui.auth.model

import androidx.annotation.StringRes
import co.lanrevan.mobile.android.R

/**
 * The gender picked on the basic-information step. The id travels through the option sheet as
 * text, and the registration sends the first letter of the name ("M" or "F").
 */
enum class Gender(val id: Int, @StringRes val titleRes: Int) {
    MALE(1, R.string.male),
    FEMALE(2, R.string.female)
}
