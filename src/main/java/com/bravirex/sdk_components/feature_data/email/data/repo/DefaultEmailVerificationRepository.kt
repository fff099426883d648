/*
 * Runs the email step's three requests (submit, verify and skip) through
 * NetManager.processVerification, each tagged EMAIL_VERIFICATION, with a mapper that turns the raw
 * response into a StepVerificationResult. Verify and skip return the mapper's result directly.
 * Submit keeps only the mapped error and returns the submitted address as its data. Skip calls the
 * shared SkipApi with a fixed step key instead of the email API.
 */
package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailSubmissionMapper
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailVerificationMapper
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository

internal class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi
) : EmailVerificationRepository {

    override suspend fun submitEmail(id: String, email: String): StepVerificationResult<String> {
        val input = netManager.processVerification(
            VerificationType.EMAIL_VERIFICATION,
            mapper = EmailSubmissionMapper()
        ) { emailProcessApi(id, email) }
        // The data is always the submitted email, even when error is set, so callers must check
        // error before trusting it.
        return StepVerificationResult(data = email, error = input.error)
    }

    override suspend fun verifyEmail(
        id: String,
        code: String,
        email: String
    ) = netManager.processVerification(
        VerificationType.EMAIL_VERIFICATION,
        mapper = EmailVerificationMapper()
    ) { emailProcessApi(id, code, email) }

    /**
     * Here the null and true fill processVerification's third and fourth parameters by position,
     * which the other two calls leave alone. The step key string is passed to skipApi as it
     * stands.
     */
    override suspend fun skip(
        id: String,
    ) = netManager.processVerification(
        VerificationType.EMAIL_VERIFICATION,
        EmailVerificationMapper(),
        null,
        true
    ) { skipApi(id, "email-address-with-confirmation-code") }
}
