/*
 * Result of a bank transaction that can be parcelled, optionally embedding an AbokiAccount.
 * Strings are written directly. Each nullable float and the nested account are preceded by an int
 * marker: 1 means present, 0 means null. createFromParcel must read the fields in exactly the
 * order they were written.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class BankTransactionResponse(
    val channel: String? = null,
    val reference: String? = null,
    val currency: String? = null,
    val fee: Float? = null,
    val rate: Float? = null,
    val amount: Float? = null,
    val bank: AbokiAccount? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel)
        out.writeString(reference)
        out.writeString(currency)
        // For example, fee = null writes a single 0, while fee = 1.5 writes 1 followed by 1.5.
        fee?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        rate?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        amount?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        // The account's fields are written inline into the same parcel, directly after the marker.
        bank?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<BankTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): BankTransactionResponse =
            BankTransactionResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() != 0) AbokiAccount.CREATOR.createFromParcel(parcel)  else null
            )

        override fun newArray(size: Int): Array<BankTransactionResponse?> = arrayOfNulls(size)
    }
}
