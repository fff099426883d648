/*
 * Describes a passport document as a Parcelable with fixed id and type strings, no title, no
 * additional data and no back side. Its parcel holds a 0/1 presence flag, then the country when
 * present, then the region, and they are read back in that order.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class Passport(
   override var country: Country? = null,
   override var region: String? = null
) : Document, Parcelable {

   override val id: String
      get() = "passport"

   override val title: String?
      get() = null

   override val type: String
      get() = "passport"

   override val additionalData: Map<String, String>?
      get() = null

   override fun hasBackSide() = false

   override fun describeContents() = 0

   override fun writeToParcel(out: Parcel, flags: Int) {
      country.apply {
         if (this == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            // Resolves to the non-null country's own writeToParcel, because apply makes the
            // country the innermost receiver.
            writeToParcel(out, flags)
         }
      }
      out.writeString(region)
   }

   companion object CREATOR : Parcelable.Creator<Passport> {
      override fun createFromParcel(parcel: Parcel) =
         Passport(
            country = parcel.readInt().let { value ->
               if (value == 0) null
               else Country.createFromParcel(parcel)
            },
            region = parcel.readString(),
         )

      override fun newArray(size: Int) = arrayOfNulls<Passport>(size)
   }
}
