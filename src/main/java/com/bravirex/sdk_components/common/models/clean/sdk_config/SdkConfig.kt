/*
 * Makes the optional privacy policy URI Parcelable by writing and reading that single nullable
 * string.
 */
package com.bravirex.sdk_components.common.models.clean.sdk_config

import android.os.Parcel
import android.os.Parcelable

data class SdkConfig(

    val privacyPolicyUri: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privacyPolicyUri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SdkConfig> {
            override fun createFromParcel(parcel: Parcel): SdkConfig {
                // readString gives null when null was written, so a missing URI round-trips as
                // null.
                return SdkConfig(parcel.readString())
            }

            override fun newArray(size: Int): Array<SdkConfig?> {
                return arrayOfNulls(size)
            }

        }
    }
}
