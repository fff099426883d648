/*
 * Declares a suspending video upload by flow id and file name, returning a step result.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

internal interface VideoRepo {
    suspend fun uploadVideo(flowId: String, fileName: String): StepVerificationResult<*>
}
