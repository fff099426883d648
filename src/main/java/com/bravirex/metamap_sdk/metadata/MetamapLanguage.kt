/*
 * Lists the supported UI languages, each with a short id such as "de". Values pass through a
 * Parcel by their constant name and are restored with valueOf.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class MetamapLanguage(internal val id: String) : Parcelable {
    GERMAN("de"),
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    ITALIAN("it"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    TURKISH("tr"),
    POLISH("pl"),
    THAI("th");


    companion object CREATOR : Parcelable.Creator<MetamapLanguage> {
        override fun createFromParcel(parcel: Parcel): MetamapLanguage {
            // The constant name is resolved here, for example "GERMAN", and not the id "de".
            // Renaming a constant breaks reading parcels written earlier, and an unknown name
            // makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MetamapLanguage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
