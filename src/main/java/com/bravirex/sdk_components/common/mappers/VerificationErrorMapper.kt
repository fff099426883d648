package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

/** The error the socket reported for an input, as the error screen it leads to. */
internal fun VerificationErrorResponse.toVerificationError(details: ErrorDetails? = null): VerificationError =
    VerificationError(MediaVerificationError.fromCode(error?.code), details)
