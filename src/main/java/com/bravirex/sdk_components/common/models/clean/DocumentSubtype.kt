/*
 * Pairs a subtype id with its title, and writes both to a Parcel as two strings that are read back
 * in the same order.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

class DocumentSubtype(val id: String, val title: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DocumentSubtype> {
        override fun createFromParcel(parcel: Parcel): DocumentSubtype {
            // The !! assertions throw NullPointerException if the parcel holds a null string in
            // either position.
            return DocumentSubtype(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DocumentSubtype?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality and hashCode both use id and title together, which keeps Country's equals and
     * hashCode over subtype lists consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentSubtype) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentSubtype(id=$id, title=$title)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(title)
        }
    }
}
