/*
 * Holds a virtual card's details as an immutable value and flattens it into an Android Parcel so
 * it can pass between components. writeToParcel and the Parcel constructor must walk the
 * properties in the same order. Nullable Boolean, Float and nested address values get a presence
 * int before them, while strings and the currency list go in directly. Android rebuilds instances
 * through the CREATOR companion, which calls the Parcel constructor.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class VirtualCardData(
    val id: String? = null,
    val isActive: Boolean? = null,
    val ownerType: String? = null,
    val cardType: String? = null,
    val status: String? = null,
    val balance: Float? = null,
    val threeDs: Boolean? = null,

    val supportAllCurrencies: Boolean? = null,
    val supportedCurrencies: List<String>? = ArrayList(),
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val name: String? = null,
    val cardNumber: String? = null,
    val maskedPan: String? = null,
    val expiry: String? = null,
    val cvv: String? = null,
    val issuer: String? = null,
    val currency: String? = null,
    val billingAddress: BillingAddressData? = null,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so reordering either side shifts
     * every later read. Each readInt() == 0 check uses up the presence flag before the value is
     * read: a null isActive takes one int, and a false one takes two (1, then 0).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0){
            // The nested address reads its own fields from the current Parcel position, right
            // after its flag.
            BillingAddressData.CREATOR.createFromParcel(parcel)
        }else{
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes a presence flag, then the value. isActive = true writes 1, 1, while null writes a
        // lone 0, which the constructor turns back into null.
        if (isActive == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isActive == true) 1 else 0)
        }
        parcel.writeString(ownerType)
        parcel.writeString(cardType)
        parcel.writeString(status)
        if (balance == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(balance)
        }

        if (threeDs == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (threeDs == true) 1 else 0)
        }
        if (supportAllCurrencies == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (supportAllCurrencies == true) 1 else 0)
        }
        // The list needs no separate flag because writeStringList records null itself, and
        // createStringArrayList reverses this call.
        parcel.writeStringList(supportedCurrencies)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(name)
        parcel.writeString(cardNumber)
        parcel.writeString(maskedPan)
        parcel.writeString(expiry)
        parcel.writeString(cvv)
        parcel.writeString(issuer)
        parcel.writeString(currency)
        if (billingAddress == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The address is written inline into the same Parcel, so its field layout becomes part
            // of this class's layout.
            billingAddress.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field by that name when it unparcels this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<VirtualCardData> {
        override fun createFromParcel(parcel: Parcel): VirtualCardData {
            return VirtualCardData(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardData?> {
            return arrayOfNulls(size)
        }
    }
}
