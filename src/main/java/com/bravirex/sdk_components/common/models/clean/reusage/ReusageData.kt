/*
 * Carries a reuse lookup result across Android parcels: a found flag, the inputs, optional phone
 * numbers and an optional profile id. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, which is flag, input count, each input, phone list, then profile id.
 */
package com.bravirex.sdk_components.common.models.clean.reusage

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input

data class ReusageData(
    val found: Boolean,
    val inputs: List<Input>,
    val phoneNumber: List<String>?,
    val profileId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (found) 1 else 0)
        // The count is written first because each Input is written inline with no type header, so
        // the reader needs it to know how many records follow.
        parcel.writeInt(inputs.size)
        inputs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(phoneNumber)
        parcel.writeString(profileId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReusageData> {
            override fun createFromParcel(parcel: Parcel): ReusageData {
                val result = parcel.readInt() != 0
                val inputsSize = parcel.readInt()
                val inputs = ArrayList<Input>(inputsSize)
                // Reading exactly inputsSize records leaves the parcel at the phone list; a count
                // of 0 gives an empty list.
                repeat(inputsSize) { inputs.add(Input.CREATOR.createFromParcel(parcel)) }
                // A null phone list written by writeStringList comes back as null here.
                val phones = parcel.createStringArrayList()
                val profileId = parcel.readString()
                return ReusageData(result, inputs, phones, profileId)
            }

            override fun newArray(size: Int): Array<ReusageData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
