/*
 * Converts request failures into MediaVerificationError values, then turns those into the data an
 * error screen needs. toMediaVerificationError picks an error by failure type, and
 * toErrorScreenInputData resolves its string resources with a Context.
 */
package com.bravirex.sdk_components.common.mappers

import android.content.Context
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData

internal fun MediaVerificationError.toErrorScreenInputData(context: Context): ErrorScreenInputData {
    // Analytics names are fixed for every upload error screen, and the error's name is also used
    // as the media verification id.
    return ErrorScreenInputData(
        drawableResource = this.drawableResource,
        heading = context.getString(this.titleRes),
        subHeading = context.getString(this.subtitleRes),
        primaryButtonName = context.getString(this.primaryButtonRes),
        analytics = ErrorScreenAnalyticsData(
            primaryButtonName = "primaryButton",
            errorScreenName = "uploadError"
        ),
        mediaVerificationId = this.name,
        verificationError = this,
    )
}

internal fun RequestErrorType.toMediaVerificationError(): MediaVerificationError {
    return when (this) {
        is RequestErrorType.ServerError -> MediaVerificationError.serverError.apply {
            statusCode = this@toMediaVerificationError.statusCode
        }

        is RequestErrorType.ResponseError -> MediaVerificationError.genericError.apply {
            statusCode = this@toMediaVerificationError.statusCode
        }

        is RequestErrorType.RequestConnectTimeout -> {
            MediaVerificationError.requestConnectTimeout
        }

        is RequestErrorType.RequestSocketTimeout -> {
            MediaVerificationError.requestSocketTimeout
        }

        is RequestErrorType.RequestTimeout -> {
            MediaVerificationError.requestTimeout
        }

        is RequestErrorType.UnknownHostError -> {
            MediaVerificationError.unknownHostError
        }

        else -> {
            MediaVerificationError.genericError
        }
    }
}
