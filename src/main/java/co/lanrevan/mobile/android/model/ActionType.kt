/*
 * Describes a selectable action: a string ID plus icon, title and value resource IDs.
 */
package co.lanrevan.mobile.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ActionType(
    val id: String,
    @DrawableRes
    val icon: Int,
    @StringRes
    val title: Int,
    @StringRes
    val value: Int,
    val vaSupported: Boolean = false
)
