/*
 * Holds one bank account's details as nullable strings and carries them between Android components
 * by parceling as well as through kotlinx serialization. writeToParcel writes the nineteen fields
 * in constructor order, and Creator reads them back positionally in that same order, so both lists
 * must change together. The companion's CREATOR exposes Creator to the Android runtime.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The serializer is generated by the kotlinx serialization plugin; every parameter defaults to
 * null, so keys absent from the input decode as null. Only notes is a var.
 */
@Serializable
data class VirtualAccount(val status: String? = null,
                          val accountName: String? = null,
                          val accountNumber: String? = null,
                          val accountType: String? = null,
                          val bankName: String? = null,
                          val bankAddress: String? = null,
                          val bankCode: String? = null,
                          val countryCode: String? = null,
                          val iban: String? = null,
                          val checkNumber: String? = null,
                          val sortCode: String? = null,
                          val swiftCode: String? = null,
                          val achRouting: String? = null,
                          val wireRouting: String? = null,
                          val dateOpened: String? = null,
                          val dateRequested: String? = null,
                          val flag: String? = null,
                          var notes : String? = null,
                          val title : String? = null): Parcelable {
    /**
     * writeString accepts null, so absent fields round-trip as null. The write order must match
     * the read order in createFromParcel, or each value lands in the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(accountName)
        out.writeString(accountNumber)
        out.writeString(accountType)
        out.writeString(bankName)
        out.writeString(bankAddress)
        out.writeString(bankCode)
        out.writeString(countryCode)
        out.writeString(iban)
        out.writeString(checkNumber)
        out.writeString(sortCode)
        out.writeString(swiftCode)
        out.writeString(achRouting)
        out.writeString(wireRouting)
        out.writeString(dateOpened)
        out.writeString(dateRequested)
        out.writeString(flag)
        out.writeString(notes)
        out.writeString(title)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VirtualAccount> {
        /**
         * The nineteen positional reads map to the constructor parameters from status through
         * title, in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): VirtualAccount {
            return VirtualAccount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<VirtualAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualAccount> = Creator()
    }
}
