package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

data class EmailVerification(
    val optional: Boolean,
    val attemptLimit: Int,
    val coolDown: Int,
) : VerificationStep("email-address-with-confirmation-code"), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes optional, attemptLimit, coolDown, completed in that order. The creator reads them in
     * the same order, so keep both in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (optional) 1 else 0)
        parcel.writeInt(attemptLimit)
        // coolDown is copied as is; no unit or range is enforced here.
        parcel.writeInt(coolDown)
        parcel.writeInt(if (completed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmailVerification> {
            override fun createFromParcel(parcel: Parcel): EmailVerification {
                return EmailVerification(
                    optional = parcel.readInt() != 0,
                    attemptLimit = parcel.readInt(),
                    coolDown = parcel.readInt()
                ).also { it.completed = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<EmailVerification?> {
                return arrayOfNulls(size)
            }

        }
    }
}
