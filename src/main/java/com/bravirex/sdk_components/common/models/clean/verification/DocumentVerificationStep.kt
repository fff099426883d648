package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.Document

data class DocumentVerificationStep(
    val acceptableDocuments: List<Document>,
    val group: Int,
    val isMeritBlockOmitable: Boolean,
    override val inputId: String,
) : VerificationStep(inputId), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Documents go count-first, each with its class name, so reading needs a class loader.
        parcel.writeInt(acceptableDocuments.size)
        acceptableDocuments.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(group)
        parcel.writeInt(if (isMeritBlockOmitable) 1 else 0)
        parcel.writeString(inputId)
        parcel.writeInt(if (completed) 1 else 0)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentVerificationStep> {
            override fun createFromParcel(parcel: Parcel): DocumentVerificationStep {
                val documentsSize = parcel.readInt()
                val documents = mutableListOf<Document>()
                repeat(documentsSize) {
                    // Document is resolved with this class's loader; a null result throws.
                    documents.add(parcel.readParcelable(DocumentVerificationStep::class.java.classLoader)!!)
                }
                // Named arguments are evaluated in the order written, so reads still run group,
                // flag, inputId, matching the write order.
                return DocumentVerificationStep(
                    group = parcel.readInt(),
                    isMeritBlockOmitable = parcel.readInt() != 0,
                    acceptableDocuments = documents,
                    inputId = parcel.readString()!!
                ).also { it.completed = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<DocumentVerificationStep?> {
                return arrayOfNulls(size)
            }

        }
    }
}
