/*
 * Describes one verification input as the server reports it. Input writes its own parcel by hand,
 * while the nested types use @Parcelize. writeToParcel and CREATOR must keep the same five fields
 * in the same order (status, error, type, group, data), or reading shifts onto the wrong values.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One input of the verification as the server reports it: its type (the input id), status, group,
 * data and error.
 */
data class Input(
    val status: InputStatus? = null,
    val error: InputError? = null,
    val type: String? = null,
    val group: Int? = null,
    val inputData: InputData? = null,
) : Parcelable {

    /**
     * id, inputId and key all return the type string; none of them is stored.
     */
    val id: String? get() = type
    val inputId: String? get() = type
    val key: String? get() = type

    override fun describeContents(): Int = 0

    /**
     * status goes in by enum name and group through writeValue, so a null value survives for both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status?.name)
        parcel.writeParcelable(error, flags)
        parcel.writeString(type)
        parcel.writeValue(group)
        parcel.writeParcelable(inputData, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Input> {
            // Fields are read in write order; an unknown status name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): Input = Input(
                parcel.readString()?.let { InputStatus.valueOf(it) },
                parcel.readParcelable(InputError::class.java.classLoader),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readParcelable(InputData::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<Input?> = arrayOfNulls(size)
        }
    }
}

/**
 * The parcel stores the constant's name, not its code, so ERROR is written as "ERROR", never as
 * 400.
 */
enum class InputStatus(val code: Int) {
    SUCCESS(200),
    IN_PROGRESS(100),
    ERROR(400),
}

@Parcelize
data class InputError(
    val code: String,
    val isAllowedToRetry: Boolean,
    val errorDetails: InputErrorDetail? = null,
) : Parcelable

@Parcelize
data class InputErrorDetail(
    val text: String? = null,
    val attemptsLeft: Int? = null,
) : Parcelable

@Parcelize
data class InputData(
    val pages: InputDataPages? = null,
    val country: String? = null,
) : Parcelable

@Parcelize
data class InputDataPages(val front: Boolean) : Parcelable
