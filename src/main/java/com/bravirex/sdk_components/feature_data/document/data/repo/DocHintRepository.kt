/*
 * Sends requests that skip or omit a document verification page and returns each response as a
 * StepVerificationResult. Each method picks a VerificationType, creates a new DocHintSkipMapper,
 * and hands NetManager.processVerification a suspending lambda that calls SkipApi. The chosen
 * type's value is also sent in that call, so the request and the result handling use the same
 * type.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocHintSkipMapper

internal class DocHintRepository(
    private val netManager: NetManager,
    private val skipApi: SkipApi
) {
    suspend fun omitStep(
        sessionToken: String,
        pageIndex: Int,
        reason: String
    ): StepVerificationResult<*> {
        // The type is fixed to the standard document type, and the verification name below is a
        // literal, so this method never targets a custom document.
        val type = VerificationType.DOCUMENT
        val mapper = DocHintSkipMapper()

        return netManager.processVerification(
            type = type,
            mapper = mapper,
            inputId = null,
            byId = true
        ) {
            skipApi.omitStep(
                sessionToken = sessionToken,
                verificationType = type.value,
                verificationName = "document-verification",
                pageIndex = pageIndex,
                reason = reason
            )
        }
    }

    suspend fun skipStep(
        sessionToken: String,
        verificationName: String,
        pageIndex: Int
    ): StepVerificationResult<*> {
        // Custom documents are identified by their verification name
        val type = if (verificationName.contains("custom-"))
            VerificationType.CUSTOM_DOCUMENT else VerificationType.DOCUMENT
        val mapper = DocHintSkipMapper()
        return netManager.processVerification(
            type = type,
            mapper = mapper,
            inputId = null,
            byId = true
        ) {
            // The caller's verificationName is sent unchanged. For example, a name such as
            // custom-passport both selects CUSTOM_DOCUMENT and goes out as-is, while any name
            // without that substring falls back to DOCUMENT.
            skipApi.skipStep(
                sessionToken = sessionToken,
                verificationType = type.value,
                verificationName = verificationName,
                pageIndex = pageIndex
            )
        }
    }
}
