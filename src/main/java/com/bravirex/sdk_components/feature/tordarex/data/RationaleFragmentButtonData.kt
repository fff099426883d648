/*
 * Holds a rationale button's label string resource and optional left-icon drawable, and is
 * Parcelable so it can travel inside RationaleMessage.
 */
package com.bravirex.sdk_components.feature.tordarex.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RationaleFragmentButtonData(
    @StringRes val label: Int,
    @DrawableRes val leftIcon: Int?
) : Parcelable
