/*
 * Holds a currency choice as four optional strings and passes it between Android components as a
 * Parcelable. writeToParcel emits code, name, symbol and region in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Equality and hashing
 * use all four fields, while toString shows only the code.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

class SelectedCurrency(val code: String? = null,
                       val name: String? = null,
                       val symbol: String? = null,
                       val region: String? = null): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is SelectedCurrency) return false
        return code == other.code &&
            name == other.name &&
            symbol == other.symbol &&
            region == other.region
    }

    /**
     * Each field is folded in as result*31 plus its hash, with null counting as 0. For example,
     * code "A" with the other three null gives 65*31^3 = 1936415.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns only the code, or the text "null" when code is null.
     */
    override fun toString(): String {
        return code.toString()
    }

    companion object CREATOR : Parcelable.Creator<SelectedCurrency> {
        override fun createFromParcel(parcel: Parcel): SelectedCurrency {
            return SelectedCurrency(parcel)
        }

        override fun newArray(size: Int): Array<SelectedCurrency?> {
            return arrayOfNulls(size)
        }
    }
}
