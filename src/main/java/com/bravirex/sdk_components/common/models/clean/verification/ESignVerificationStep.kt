package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable

class ESignVerificationStep(
    val documents: List<DocToSign>,
    val fullNameRequired: Boolean
) : VerificationStep("electronic-signature-with-full-name"), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Documents are written inline without class names, so the reader calls DocToSign's
        // creator directly, not readParcelable.
        parcel.writeInt(documents.size)
        documents.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (fullNameRequired) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ESignVerificationStep> {
            override fun createFromParcel(parcel: Parcel): ESignVerificationStep {
                val size = parcel.readInt()
                val docs = mutableListOf<DocToSign>()
                repeat(size) { docs.add(DocToSign.CREATOR.createFromParcel(parcel)) }
                // The flag read must follow all documents; the fixed input id is not parcelled.
                return ESignVerificationStep(
                    docs,
                    parcel.readInt() != 0,
                ).also { it.completed = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<ESignVerificationStep?> {
                return arrayOfNulls(size)
            }

        }
    }
}
