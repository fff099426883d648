/*
 * Identifies one document to sign by id and URL and parcels both strings, id first.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

data class DocToSign(
    val id: String,
    val url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocToSign> {
            override fun createFromParcel(parcel: Parcel): DocToSign {
                // Arguments are evaluated left to right, so the first string read becomes id; both
                // are asserted non-null because writeToParcel writes two non-null fields.
                return DocToSign(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DocToSign?> {
                return arrayOfNulls(size)
            }

        }
    }
}
