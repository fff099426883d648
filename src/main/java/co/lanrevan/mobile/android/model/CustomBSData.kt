/*
 * Immutable model for an item with an id, key, image, title, description, currency and a selection
 * flag, made Parcelable so it can be passed through Android parcels. writeToParcel writes the six
 * strings and then the flag, and CREATOR reads them back in that same order, so both sides must
 * change together.
 */
package co.lanrevan.mobile.android.model

import android.os.Parcel
import android.os.Parcelable

data class CustomBSData(
    val id: String? = null,
    val key: String? = null,
    val image: String? = null,
    val title: String? = null,
    val description: String? = null,
    val currency: String? = null,
    val selected: Boolean = false
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(key)
        writeString(image)
        writeString(title)
        writeString(description)
        writeString(currency)
        // The flag is stored as an int: true becomes 1, and createFromParcel treats any nonzero
        // value as true.
        writeInt((if (selected) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomBSData> = object :
            Parcelable.Creator<CustomBSData> {
            // Arguments are positional and follow the write order, so reordering either side
            // shifts values into the wrong properties.
            override fun createFromParcel(source: Parcel): CustomBSData = CustomBSData(
                source.readString(), source.readString(),
                source.readString(), source.readString(),
                source.readString(), source.readString(),
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<CustomBSData?> = arrayOfNulls(size)
        }
    }
}
