/*
 * Represents a driving license whose only data are the country and region. It has a fixed id and
 * type, no title or additional data, and always reports a back side. The parcel holds a 0/1
 * country marker, then the country when present, then the region.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class DrivingLicense(
    override var country: Country? = null,
    override var region: String? = null
) : Parcelable, Document {

    companion object CREATOR : Parcelable.Creator<DrivingLicense> {
        override fun createFromParcel(parcel: Parcel): DrivingLicense {
            return DrivingLicense(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the country inline from the same parcel, so it must come right after
                    // the marker, exactly as writeToParcel placed it.
                    Country.CREATOR.createFromParcel(parcel)
                }, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DrivingLicense?> {
            return arrayOfNulls(size)
        }
    }

    override val id: String
        get() = "driving-license"

    override val title: String?
        get() = null

    override val type: String
        get() = "drivingLicense"

    override val additionalData: Map<String, String>?
        get() = null

    override fun hasBackSide(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val country = this.country
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            country.writeToParcel(out, flags)
        }
        out.writeString(region)
    }
}
