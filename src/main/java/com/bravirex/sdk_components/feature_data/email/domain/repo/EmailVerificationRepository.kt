/*
 * Contract for the email step: submit an address, confirm it with a code, or skip the step, each
 * for a given id.
 */
package com.bravirex.sdk_components.feature_data.email.domain.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

internal interface EmailVerificationRepository {

    suspend fun submitEmail(id: String, email: String): StepVerificationResult<String>

    suspend fun verifyEmail(
        id: String,
        code: String,
        email: String
    ): StepVerificationResult<*>

    suspend fun skip(id: String): StepVerificationResult<*>
}
