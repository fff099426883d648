/*
 * Carries a payment's amount, references, nested account, channel and currency between Android
 * components by flattening them into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order and with the same presence flags, or every later read drifts
 * out of step.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionDataa(
    val amount: Int? = null,
    val transactionReference: String? = null,
    val paymentReference: String? = null,
    val abokiAccount: AbokiAccount? = null,
    val channel: String? = null,
    val currency: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(transactionReference)
        parcel.writeString(paymentReference)
        if (abokiAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested account is written inline after its flag, so its fields sit between
            // paymentReference and channel in the stream.
            abokiAccount.writeToParcel(parcel, flags)
        }
        parcel.writeString(channel)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionDataa> {
        override fun createFromParcel(parcel: Parcel): TransactionDataa {
            // Arguments are read positionally in write order. For example, a null amount is a
            // single 0 int, while an amount of 500 is the ints 1 then 500.
            return TransactionDataa(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AbokiAccount.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionDataa?> {
            return arrayOfNulls(size)
        }
    }
}
