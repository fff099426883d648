/*
 * Wraps a prefetch Config and parcels it by handing the work entirely to Config's own parcel
 * format.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.value
import org.json.JSONObject

class MetadataProxy(val config: Config) : Parcelable {

    /**
     * Evaluated on first access and then cached for the object's lifetime. The cast fails at that
     * point if the additional data value is not a JSONObject.
     */
    val _additionalDataJson by lazy { config.additionalData.value as JSONObject }

    companion object CREATOR : Parcelable.Creator<MetadataProxy> {
        override fun createFromParcel(parcel: Parcel): MetadataProxy {
            return MetadataProxy(Config.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MetadataProxy?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        config.writeToParcel(out, flags)
    }

}
