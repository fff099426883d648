/*
 * Describes a proof-of-residency document as a Parcelable holding an optional PorType, country and
 * region. Its id and type strings are fixed, and it has no title, no additional data and no back
 * side. The parcel writes porType, country and region in that order, with each nullable object
 * behind a 0/1 presence flag.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class ProofOfResidency(
   val porType: PorType? = null,
   override var country: Country? = null,
   override var region: String? = null
) : Document, Parcelable {

   override val id: String
      get() = "proof-of-residency"

   override val title: String?
      get() = null

   override val type: String
      get() = "proofOfResidency"

   override val additionalData: Map<String, String>?
      get() = null

   override fun hasBackSide() = false

   override fun describeContents() = 0

   override fun writeToParcel(out: Parcel, flags: Int) {
      porType.apply {
         if (this == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            // The enum is stored by its constant name, so renaming a PorType constant changes what
            // valueOf must find when the parcel is read back.
            out.writeString(name)
         }
      }
      country.apply {
         if (this == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            writeToParcel(out, flags)
         }
      }
      out.writeString(region)
   }

   companion object CREATOR : Parcelable.Creator<ProofOfResidency> {
      /**
       * A stored name that matches no PorType constant makes valueOf throw
       * IllegalArgumentException.
       */
      override fun createFromParcel(parcel: Parcel) =
         ProofOfResidency(
            porType = parcel.readInt().let { value ->
               if (value == 0) null
               else PorType.valueOf(parcel.readString()!!)
            },
            country = parcel.readInt().let { value ->
               if (value == 0) null
               else Country.createFromParcel(parcel)
            },
            region = parcel.readString(),
         )

      override fun newArray(size: Int) = arrayOfNulls<ProofOfResidency>(size)
   }
}
