/*
 * Describes a national ID document that can be passed between Android components as a Parcelable.
 * The Document members are either fixed strings or derived from the constructor fields: the title
 * is JSON built from the metadata's taxpayer number, and the subtype id becomes additional data.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, with each nullable
 * nested object preceded by a 0/1 presence flag.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

data class NationalId(
   override var country: Country? = null,
   override var region: String? = null,
   val documentSubtypeTitle: String? = null,
   val documentSubtypeId: String? = null,
   val metadata: DocMetadata? = null
) : Document, Parcelable {

   override val id: String
      get() = "national-id"

   override val title: String?
      get() = metadata?.let {
         // Null metadata gives a null title. Metadata without a taxpayer number serializes the
         // nullable DTO as JSON null, so the title becomes the text null rather than Kotlin null.
         Json.encodeToString(
            serializer<DocMetadataDto?>(),
            it.taxpayerNumber?.let { number -> DocMetadataDto(number) }
         )
      }

   override val type: String
      get() = "nationalId"

   override val additionalData: Map<String, String>?
      get() = documentSubtypeId
         ?.let { mapOf("documentSubtype" to it) }

   override fun hasBackSide() = true

   override fun describeContents() = 0

   override fun writeToParcel(out: Parcel, flags: Int) {
      country.apply {
         if (this == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            // Inside apply the receiver is the smart-cast Country, so this calls Country's
            // writeToParcel rather than recursing into this one.
            writeToParcel(out, flags)
         }
      }
      out.writeString(region)
      out.writeString(documentSubtypeTitle)
      out.writeString(documentSubtypeId)
      metadata.apply {
         if (this == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            writeToParcel(out, flags)
         }
      }
   }

   companion object CREATOR : Parcelable.Creator<NationalId> {
      override fun createFromParcel(parcel: Parcel) =
         NationalId(
            country = parcel.readInt().let { value ->
               if (value == 0) null
               else Country.createFromParcel(parcel)
            },
            region = parcel.readString(),
            documentSubtypeTitle = parcel.readString(),
            documentSubtypeId = parcel.readString(),
            metadata = parcel.readInt().let { value ->
               if (value == 0) null
               else DocMetadata.createFromParcel(parcel)
            }
         )

      override fun newArray(size: Int) = arrayOfNulls<NationalId>(size)
   }
}
