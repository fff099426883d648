/*
 * Uploads a touch-drawn signature image for an e-sign verification step. The upload call is
 * wrapped in the network manager's verification processing, tagged as an e-sign step. A TordaRex
 * verification mapper then turns the API result into the step result returned to the caller.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignatureTouchSignImageUploadApi
import com.bravirex.sdk_components.feature_data.tordarex.mapper.TordaRexVerificationMapper

class ESignSignatureTouchSignUploadRepoImpl(
    private val netManager: NetManager,
    private val eSignatureTouchSignImageUploadAPI: ESignatureTouchSignImageUploadApi,
) : ESignSignatureTouchSignUploadRepo {

    /**
     * fileName goes in the camera parameter. The media type is ESIGNATURE_IMAGE, and
     * TordaRexVerificationMapper maps the result.
     */
    override suspend fun uploadSignature(
        verificationId: String,
        fileName: String
    ): StepVerificationResult<*> =
        netManager.processVerification(VerificationType.E_SIGN, TordaRexVerificationMapper()) {
            // The lambda is passed to processVerification instead of being called here, so the
            // upload runs only when that manager invokes it; each call builds a new mapper.
            eSignatureTouchSignImageUploadAPI.uploadMedia(
                verificationId = verificationId,
                type = MediaType.ESIGNATURE_IMAGE,
                path = fileName
            )
        }
}
