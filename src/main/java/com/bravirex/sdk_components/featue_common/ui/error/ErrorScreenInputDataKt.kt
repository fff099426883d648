/*
 * Builds ErrorScreenInputData through its id-less constructor, so every result has an empty
 * mediaVerificationId. The three builders differ only in their defaults.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

/**
 * By default, the analytics name "primaryButton" is used on the "uploadError" screen, and the
 * error is OTHER. BaseErrorFragment uses this builder for its fallback.
 */
fun createWithAnalyticsDefaults(
    drawableResource: Int,
    heading: String,
    subHeading: String,
    primaryButtonName: String,
    analytics: ErrorScreenAnalyticsData = ErrorScreenAnalyticsData(
        primaryButtonName = "primaryButton",
        errorScreenName = "uploadError",
    ),
    verificationError: MediaVerificationError = MediaVerificationError.OTHER,
) = ErrorScreenInputData(
    drawableResource = drawableResource,
    heading = heading,
    subHeading = subHeading,
    primaryButtonName = primaryButtonName,
    analytics = analytics,
    verificationError = verificationError,
)

/**
 * The image, the subheading, the analytics names and the error all have defaults. The analytics
 * default is "retryButton" on the "uploadError" screen.
 */
fun createWithSubHeadingDefaults(
    drawableResource: Int = R.drawable.metamap_ic_error_other,
    heading: String,
    subHeading: String = "",
    primaryButtonName: String,
    analyticsData: ErrorScreenAnalyticsData = ErrorScreenAnalyticsData(
        primaryButtonName = "retryButton",
        errorScreenName = "uploadError",
    ),
    verificationError: MediaVerificationError = MediaVerificationError.OTHER,
) = ErrorScreenInputData(
    drawableResource = drawableResource,
    heading = heading,
    subHeading = subHeading,
    primaryButtonName = primaryButtonName,
    analytics = analyticsData,
    verificationError = verificationError,
)

/**
 * The analytics are fixed to "retryButton" on "uploadError" and cannot be overridden, and the
 * caller must always pass the verification error.
 */
fun createRetryInputData(
    drawableResource: Int,
    heading: String,
    subHeading: String,
    primaryButtonName: String,
    verificationError: MediaVerificationError,
) = ErrorScreenInputData(
    drawableResource = drawableResource,
    heading = heading,
    subHeading = subHeading,
    primaryButtonName = primaryButtonName,
    analytics = ErrorScreenAnalyticsData(
        primaryButtonName = "retryButton",
        errorScreenName = "uploadError",
    ),
    verificationError = verificationError,
)
