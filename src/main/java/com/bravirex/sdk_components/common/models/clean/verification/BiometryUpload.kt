package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

/**
 * @param biometryType - type of biometry that is required for current step
 */
data class BiometryUpload(
    val biometryType: BiometryType,
    override val inputId: String,
) : VerificationStep(inputId), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name; valueOf on read throws for an unknown name.
        parcel.writeString(biometryType.name)
        parcel.writeString(inputId)
        parcel.writeInt(if (completed) 1 else 0)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BiometryUpload> {
            override fun createFromParcel(parcel: Parcel): BiometryUpload {
                // Both reads are forced non-null to match the writes; order stays type, then
                // inputId, then completed.
                return BiometryUpload(BiometryType.valueOf(parcel.readString()!!), parcel.readString()!!)
                    .also { it.completed = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<BiometryUpload?> {
                return arrayOfNulls(size)
            }

        }
    }
}
