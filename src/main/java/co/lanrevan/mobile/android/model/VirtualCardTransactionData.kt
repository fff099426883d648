/*
 * Holds one virtual card transaction as an immutable value and serializes it to an Android Parcel
 * through writeToParcel. The CREATOR companion rebuilds it through the Parcel constructor. Both
 * sides must list the fields in the same order. Only amount and isActive carry a presence int
 * before their value, while strings go in directly.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class VirtualCardTransactionData(
    val id: String? = null,
    val ownerId: String? = null,
    val ownerType: String? = null,
    val amount: Float? = null,
    val currency: String? = null,
    val creditDebit: String? = null,

    val description: String? = null,
    val merchant: String? = null,
    val merchantLogo: String? = null,
    val isActive: Boolean? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) : Parcelable {

    /**
     * Follows writeToParcel's order. The amount slot reads a flag first, so amount = 12.5 arrives
     * as 1 then 12.5, and null arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ownerId)
        parcel.writeString(ownerType)
        if (amount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        parcel.writeString(currency)
        parcel.writeString(creditDebit)
        parcel.writeString(description)
        parcel.writeString(merchant)
        parcel.writeString(merchantLogo)

        // The flag is needed because a bare int can't express null. isActive = false writes 1, 0,
        // and the constructor's readInt() != 0 turns the second int back into false.
        if (isActive == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isActive == true) 1 else 0)
        }
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualCardTransactionData> {
        override fun createFromParcel(parcel: Parcel): VirtualCardTransactionData {
            return VirtualCardTransactionData(parcel)
        }

        /**
         * Only allocates the slots, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<VirtualCardTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
