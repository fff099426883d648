/*
 * Pairs a document page with a group number and two paths, and flattens all four into a Parcel and
 * rebuilds them in the same order.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document

internal data class DocPageStep<out T : Document>(
    val docPage: DocPage<T>,
    val group: Int,
    val previewPath: String,
    val filePath: String
) : Parcelable {
        /**
         * Zero means no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order docPage, group, previewPath, filePath must match the reads in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(docPage, flags)
            parcel.writeInt(group)
            parcel.writeString(previewPath)
            parcel.writeString(filePath)

        }

        companion object CREATOR : Parcelable.Creator<DocPageStep<*>> {
            override fun createFromParcel(parcel: Parcel): DocPageStep<*> {
                // Reads rebuild T as Document; a null page or path throws via !!.
                return DocPageStep(
                    docPage = parcel.readParcelable<DocPage<Document>>(DocPage::class.java.classLoader)!!,
                    group = parcel.readInt(),
                    previewPath = parcel.readString()!!,
                    filePath = parcel.readString()!!
                )
            }

            /**
             * Array slots start null.
             */
            override fun newArray(size: Int): Array<DocPageStep<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
