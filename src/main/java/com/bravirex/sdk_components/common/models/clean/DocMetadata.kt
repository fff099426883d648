/*
 * Wraps an optional taxpayer number and passes it through a Parcel as one nullable string, so a
 * null number is read back as null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class DocMetadata(
    val taxpayerNumber: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DocMetadata> {
        override fun createFromParcel(parcel: Parcel): DocMetadata {
            return DocMetadata(parcel.readString())
        }

        override fun newArray(size: Int): Array<DocMetadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taxpayerNumber)
    }
}
