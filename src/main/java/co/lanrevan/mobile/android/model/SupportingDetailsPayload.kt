/*
 * Carries three optional strings (document, purpose, relationship) as a Parcelable value.
 * writeToParcel and the Parcel constructor must keep the same field order, because the parcel
 * holds the strings back to back with no names. Equality, hashing and toString cover all three
 * fields.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

class SupportingDetailsPayload(
    val document: String? = null,
    val purpose: String? = null,
    val relationship: String? = null
  ) : Parcelable {
    
  /**
   * Reads document, purpose and relationship in the order writeToParcel wrote them. Reordering
   * either side would silently swap values between fields.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(document)
    parcel.writeString(purpose)
    parcel.writeString(relationship)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SupportingDetailsPayload) return false
    return document == other.document &&
            purpose == other.purpose &&
            relationship == other.relationship
  }

  /**
   * Null fields add 0, so an all-null payload hashes to 0, the same as any other all-null one it
   * equals.
   */
  override fun hashCode(): Int {
    var result = document?.hashCode() ?: 0
    result = 31 * result + (purpose?.hashCode() ?: 0)
    result = 31 * result + (relationship?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SupportingDetailsPayload(document=$document, purpose=$purpose, relationship=$relationship)"
  }

  companion object CREATOR : Parcelable.Creator<SupportingDetailsPayload> {
    override fun createFromParcel(parcel: Parcel): SupportingDetailsPayload {
      return SupportingDetailsPayload(parcel)
    }

    override fun newArray(size: Int): Array<SupportingDetailsPayload?> {
      return arrayOfNulls(size)
    }
  }
}
