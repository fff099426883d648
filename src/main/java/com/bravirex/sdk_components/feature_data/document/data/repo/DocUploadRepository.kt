/*
 * Uploads document pages, custom document pages and an additional consent for a session, and
 * returns each outcome as a StepVerificationResult. Every method takes the same path: it picks a
 * VerificationType, creates a new mapper for that response, and lets
 * NetManager.processVerification run the given API call. The two page uploads pass the step's
 * group as inputId and leave byId at its default. The consent upload passes no inputId and sets
 * byId to false.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.data.mapper.CustomDocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocumentConsentMapper
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep

internal class DocUploadRepository(
    private val netManager: NetManager,
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val docConsentAPI: UploadDocumentConsentApi
) {
    suspend fun uploadConsent(
        sessionToken: String,
        data: ConsentData,
        consentId: String
    ): StepVerificationResult<String> {
        val type = VerificationType.ADDITIONAL_CONSENT
        val mapper = DocumentConsentMapper()

        return netManager.processVerification(
            type = type,
            mapper = mapper,
            inputId = null,
            byId = false
        ) {
            // sessionToken, data and consentId go to the API unchanged, and no page step or group
            // is involved in this upload.
            docConsentAPI.uploadConsent(
                sessionToken = sessionToken,
                data = data,
                consentId = consentId
            )
        }
    }

    suspend fun uploadCustomDoc(
        sessionToken: String,
        step: DocPageStep<CustomDoc>
    ): StepVerificationResult<*> {
        val type = VerificationType.CUSTOM_DOCUMENT
        val mapper = CustomDocUploadMapper()

        // The step's group goes to processVerification as inputId rather than to the API. Because
        // byId is not given, the default from processVerification applies.
        return netManager.processVerification(
            type = type,
            mapper = mapper,
            inputId = step.group
        ) {
            // Only the step's file path and page are sent. This upload API takes no media type
            // argument, unlike the standard document upload.
            customDocUploadApi.upload(
                sessionToken = sessionToken,
                path = step.filePath,
                step = step.docPage
            )
        }
    }

    suspend fun uploadDoc(
        sessionToken: String,
        step: DocPageStep<*>
    ): StepVerificationResult<DocUploadResponse> {
        // This method accepts a DocPageStep of any page type, while uploadCustomDoc requires
        // DocPageStep<CustomDoc>. Only this method declares its result as the typed
        // DocUploadResponse.
        val type = VerificationType.DOCUMENT
        val mapper = DocUploadMapper()

        return netManager.processVerification(
            type = type,
            mapper = mapper,
            inputId = step.group
        ) {
            // MediaType.DOCUMENT is passed explicitly because this API uploads media for a page
            // and needs the kind of media stated.
            documentUploadApi.uploadMediaForPage(
                sessionToken = sessionToken,
                mediaType = MediaType.DOCUMENT,
                path = step.filePath,
                step = step.docPage
            )
        }
    }
}
