/*
 * Holds everything the error screen displays, plus its analytics names, as a parcelable so it can
 * travel in fragment arguments.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorScreenInputData(
    val drawableResource: Int,
    val heading: String,
    val subHeading: String?,
    val primaryButtonName: String,
    val analytics: ErrorScreenAnalyticsData,
    val mediaVerificationId: String,
    val verificationError: MediaVerificationError,
) : Parcelable {

    /**
     * Lets callers that have no media verification id leave it out. The id is then filled with an
     * empty string, and isCloseable looks up that empty id.
     */
    constructor(
        drawableResource: Int,
        heading: String,
        subHeading: String?,
        primaryButtonName: String,
        analytics: ErrorScreenAnalyticsData,
        verificationError: MediaVerificationError,
    ) : this(
        drawableResource = drawableResource,
        heading = heading,
        subHeading = subHeading,
        primaryButtonName = primaryButtonName,
        analytics = analytics,
        mediaVerificationId = "",
        verificationError = verificationError,
    )
}
