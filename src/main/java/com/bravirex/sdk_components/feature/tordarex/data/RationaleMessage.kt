/*
 * Carries one rationale page's content: an image, message text and up to two optional buttons,
 * made Parcelable so it fits in fragment arguments.
 */
package com.bravirex.sdk_components.feature.tordarex.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RationaleMessage(
    @DrawableRes val imageRes: Int,
    @StringRes val message: Int,
    val rationaleFragmentPrimaryButtonData: RationaleFragmentButtonData? = null,
    val rationaleFragmentSecondaryButtonData: RationaleFragmentButtonData? = null,
    @StringRes val spannableMessage: Int? = null
) : Parcelable
