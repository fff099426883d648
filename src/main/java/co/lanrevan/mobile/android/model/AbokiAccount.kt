/*
 * Holds bank account details that can be serialized with kotlinx.serialization and passed between
 * Android components in a Parcel. Every field is optional. writeToParcel writes the eight strings
 * in declaration order, and createFromParcel reads them back by position in that same order.
 * Adding, removing or reordering a field therefore requires changing both methods together.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AbokiAccount(
    val bankCode: String? = null,
    val bankName: String? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val sortCode: String? = null,
    val iban: String? = null,
    val currency: String? = null,
    val bankCountryCode: String? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a null field reads back as null without a separate marker.
        out.writeString(bankCode)
        out.writeString(bankName)
        out.writeString(accountName)
        out.writeString(accountNumber)
        out.writeString(sortCode)
        out.writeString(iban)
        out.writeString(currency)
        out.writeString(bankCountryCode)
    }

    companion object CREATOR : Parcelable.Creator<AbokiAccount> {
        override fun createFromParcel(parcel: Parcel): AbokiAccount {
            return AbokiAccount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AbokiAccount?> = arrayOfNulls(size)
    }
}
