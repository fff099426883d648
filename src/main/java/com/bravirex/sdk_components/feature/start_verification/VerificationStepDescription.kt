/*
 * Pairs a verification step with optional image and description resource ids, an image URI and a
 * translation.
 */
package com.bravirex.sdk_components.feature.start_verification

import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

internal data class VerificationStepDescription(
    val verificationStep: VerificationStep,
    val image: Int? = null,
    val description: Int? = null,
    val imageURI: String? = null,
    val translation: String? = null
)
