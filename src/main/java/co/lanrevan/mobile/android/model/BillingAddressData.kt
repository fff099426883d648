package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The billing address of a virtual card (VirtualCardData.billingAddress), made from the shared
 * card response by toVirtualCardData. VirtualCardData writes it inline, so the field order here is
 * part of VirtualCardData's parcel layout.
 */
data class BillingAddressData(
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zipCode: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddressData> = object : Parcelable.Creator<BillingAddressData> {
            override fun createFromParcel(parcel: Parcel): BillingAddressData = BillingAddressData(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<BillingAddressData?> = arrayOfNulls(size)
        }
    }
}
