/*
 * Describes a linkable item with an optional drawable id, an icon that defaults to
 * R.drawable.ic_bankres, an optional string resource title and an optional link. Its toString
 * lists all four as raw values.
 */
package co.lanrevan.mobile.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.lanrevan.mobile.android.R

data class Resource(
    @DrawableRes val id : Int? = null,
    @DrawableRes val icon: Int = R.drawable.ic_bankres,
    @StringRes val title: Int? = null,
    val link: String? = null
) {
    override fun toString(): String = StringBuilder("Resource(id=").append(id).append(", icon=").append(icon).append(", title=").append(title).append(", link=").append(link).append(')').toString()
}
