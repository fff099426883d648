package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

/**
 * The input id is fixed, so only isRequired and completed are parcelled. As a plain class, it
 * compares by identity.
 */
class ConsentVerificationStep(
    val isRequired: Boolean,
) : VerificationStep("additional-consents"), Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as an int: 1 for true, and any nonzero reads back true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsentVerificationStep> {
            override fun createFromParcel(parcel: Parcel): ConsentVerificationStep {
                return ConsentVerificationStep(parcel.readInt() != 0).also { it.completed = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<ConsentVerificationStep?> {
                return arrayOfNulls(size)
            }

        }
    }
}
