/*
 * Holds a short balance entry as four nullable strings (code, title, amount, currency) and parcels
 * them in that order with no flags, since Parcel strings carry their own null marker.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class MiniBalance(
    val code: String? = null,
    val title: String? = null,
    val amount: String? = null,
    val currency: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(title)
        dest.writeString(amount)
        dest.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds display text from the title alone. For example, title "Savings" gives "Savings
     * Balance", and a null title gives "null Balance".
     */
    override fun toString(): String = StringBuilder().append(title).append(" Balance").toString()

    companion object CREATOR : Parcelable.Creator<MiniBalance> {
        override fun createFromParcel(parcel: Parcel): MiniBalance {
            return MiniBalance(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MiniBalance?> {
            return arrayOfNulls(size)
        }
    }
}
