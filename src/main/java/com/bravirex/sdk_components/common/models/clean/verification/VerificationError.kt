/*
 * Verification error pairing an error type with optional details, parcelled by hand rather than
 * generated.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

data class VerificationError(
    val type: MediaVerificationError, val details: ErrorDetails? = null
) : Parcelable {
    /**
     * Writes the type by its enum name, then the details; createFromParcel must read them in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerificationError> {
        /**
         * valueOf throws on an unknown name, and !! throws if the string is null; details may read
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): VerificationError {
            return VerificationError(
                MediaVerificationError.valueOf(parcel.readString()!!),
                parcel.readParcelable(VerificationError::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<VerificationError?> {
            return arrayOfNulls(size)
        }
    }
}
