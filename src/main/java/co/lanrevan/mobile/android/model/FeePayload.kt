/*
 * Carries three optional fee amounts (swap, withdraw and fund) and parcels each one as an int
 * presence flag followed by the float when present, always in that order.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class FeePayload(
    val swap : Float? = null,
    val withdraw : Float? = null,
    val fund : Float? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: swap 1.5, withdraw null and fund 0.0 write 1, 1.5, 0, 1, 0.0. A zero fee keeps
        // its flag of 1, so it is never confused with a missing one.
        with(parcel) {
            if (swap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(swap)
            }
            if (withdraw == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(withdraw)
            }
            if (fund == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(fund)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FeePayload> {
        override fun createFromParcel(parcel: Parcel): FeePayload {
            // Reads mirror the write order exactly.
            val swap = if (parcel.readInt() == 0) null else parcel.readFloat()
            val withdraw = if (parcel.readInt() == 0) null else parcel.readFloat()
            val fund = if (parcel.readInt() == 0) null else parcel.readFloat()
            return FeePayload(swap, withdraw, fund)
        }

        override fun newArray(size: Int): Array<FeePayload?> {
            return arrayOfNulls(size)
        }
    }
}
