/*
 * Parcelable expense category with a nullable id, name, code, icon URL, colour and group.
 * writeToParcel writes these six strings in declaration order. The nested Creator reads them back
 * in the same order, and the companion exposes one instance of it as CREATOR.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class ExpenseCategory(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val iconUrl: String? = null,
    val colour: String? = null,
    val group: String? = null
) : Parcelable {

    /**
     * Computed on each read from iconUrl, so it is not written to the parcel separately.
     */
    val icon: String? get() = iconUrl

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // A category with a null name returns the text "null" here instead of an empty string.
        return name.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(name)
            writeString(code)
            writeString(iconUrl)
            writeString(colour)
            writeString(group)
        }
    }

    class Creator : Parcelable.Creator<ExpenseCategory> {
        /**
         * Reads the strings positionally, matching writeToParcel's order of id, name, code,
         * iconUrl, colour, group.
         */
        override fun createFromParcel(parcel: Parcel) = ExpenseCategory(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ExpenseCategory>(size)
    }

    companion object {
        /**
         * The field is found by name at runtime rather than referenced in Kotlin code, so the
         * unused warning is suppressed.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }
}
