/*
 * Holds a country entry with its position, code, name, enabled flag and optional document
 * subtypes, and flattens it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order. That order differs from the
 * constructor's: code, name, position, enabled, then the subtype list.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

class Country(
    val position: Int,
    val code: String,
    val name: String,
    val documentSubtypes: List<DocumentSubtype>?,
    val enabled: Boolean
) : Parcelable {

    /**
     * Secondary constructor for entries without subtypes. Its parameters put code and name before
     * position, so positional calls must follow this order, not the primary one.
     */
    constructor(
        code: String,
        name: String,
        position: Int,
        enabled: Boolean
    ) : this(position, code, name, documentSubtypes = null, enabled)

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            val position = parcel.readInt()
            // Booleans travel as ints, and any nonzero value reads back as true.
            val enabled = parcel.readInt() != 0
            // A leading 0 marks a null list. Otherwise a size follows, then that many subtypes, so
            // an empty list stays distinct from null.
            val documentSubtypes = if (parcel.readInt() == 0) {
                null
            } else {
                List(parcel.readInt()) { DocumentSubtype.createFromParcel(parcel) }
            }
            return Country(position, code, name, documentSubtypes, enabled)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (position != other.position) return false
        if (enabled != other.enabled) return false
        // List equality compares subtypes element by element and in order, through
        // DocumentSubtype.equals.
        if (documentSubtypes != other.documentSubtypes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + position
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (documentSubtypes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return name
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(code)
            writeString(name)
            writeInt(position)
            writeInt(if (enabled) 1 else 0)
            if (documentSubtypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(documentSubtypes.size)
                documentSubtypes.forEach { it.writeToParcel(this, flags) }
            }
        }
    }
}
