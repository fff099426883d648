/*
 * Parcelable settings for the geolocation step; the attempt limit defaults to null when not given.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationIntelligenceFlowData(
    val isMandatory: Boolean,
    val accuracy: Float,
    val locationTimeOut: Int,
    val attemptLimit: Int? = null
) : Parcelable
