/*
 * Describes a custom document type with its name, description, hint images, page count, and chosen
 * country and region, and serializes it through a Parcel. As a Document it reports a fixed type
 * string and no title or additional data. createFromParcel reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class CustomDoc(
    override val id: String,
    val name: String,
    val description: String,
    val skippable: Boolean,
    val hintImageUrls: List<String>,
    val pages: Int,
    val singleFile: Boolean,
    override var country: Country?,
    override var region: String?
) : Parcelable, Document {

    override val title: String?
        get() = null

    override val type: String
        get() = "customDoc"

    override val additionalData: Map<String, String>?
        get() = null

    companion object CREATOR : Parcelable.Creator<CustomDoc> {
        override fun createFromParcel(parcel: Parcel): CustomDoc {
            return CustomDoc(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                skippable = parcel.readInt() != 0,
                hintImageUrls = parcel.createStringArrayList()!!,
                pages = parcel.readInt(),
                singleFile = parcel.readInt() != 0,
                country = if (parcel.readInt() == 0) null else Country.createFromParcel(parcel),
                region = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomDoc?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only exactly two pages count as having a back side, so 1 or 3 pages return false.
     */
    override fun hasBackSide() = pages == 2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        out.writeInt(if (skippable) 1 else 0)
        out.writeStringList(hintImageUrls)
        out.writeInt(pages)
        out.writeInt(if (singleFile) 1 else 0)
        // Copied to a local val because the var property cannot be smart-cast to non-null.
        val country = this.country
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            country.writeToParcel(out, flags)
        }
        out.writeString(region)
    }
}
