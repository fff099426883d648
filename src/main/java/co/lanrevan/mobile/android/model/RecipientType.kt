/*
 * Describes a recipient option by id, string resource title and value. Its toString prints the
 * resource number, not the resource's text.
 */
package co.lanrevan.mobile.android.model

import androidx.annotation.StringRes

data class RecipientType(
    val id: String,
    @StringRes val title: Int,
    val value: String
) {
    override fun toString(): String = StringBuilder("RecipientType(id=").append(id).append(", title=").append(title).append(", value=").append(value).append(')').toString()
}
