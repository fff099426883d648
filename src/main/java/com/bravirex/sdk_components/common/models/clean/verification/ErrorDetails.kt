/*
 * Closed set of parcelable error details: restriction details carry an optional flag and try
 * count, and liveness details carry text.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ErrorDetails : Parcelable {

    @Parcelize
    data class RestrictionErrorDetails(
        val optional: Boolean = false,
        val triesCount: Int = 0
    ) : ErrorDetails()

    @Parcelize
    data class VoiceLivenessErrorDetails(val text: String? = null) : ErrorDetails()
}
