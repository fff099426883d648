package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The token of a paid bill (TransactionData.billPin), made from the shared BillPinPayload.
 */
data class BillPinApp(
    val pin: String? = null,
    val units: String? = null,
) : Parcelable {

    // The names the transaction details screen reads for the token and its units.
    val total_message: String? get() = pin
    val tax_message: String? get() = units

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pin)
        parcel.writeString(units)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillPinApp> {
        override fun createFromParcel(parcel: Parcel): BillPinApp = BillPinApp(parcel)

        override fun newArray(size: Int): Array<BillPinApp?> = arrayOfNulls(size)
    }
}
