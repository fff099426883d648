/*
 * Declares a suspending upload of signature data for a flow, returning a step verification result.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

internal interface ESignSignatureTouchSignUploadRepo {
    suspend fun uploadSignature(
        flowId: String,
        biometricData: String
    ): StepVerificationResult<*>
}
