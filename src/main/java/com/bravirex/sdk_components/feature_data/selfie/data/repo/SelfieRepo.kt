/*
 * Uploads a selfie by running the shared uploadMedia call inside NetManager.processVerification.
 * The call is tagged as a SELFIE verification and judged by a new SelfieUploadMapper each time, so
 * the caller only gets an optional error back.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.selfie.data.mapper.SelfieUploadMapper
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi

class SelfieRepo(
    private val netManager: NetManager,
    private val selfieUploadApi: SelfieUploadApi
)  {

    suspend fun upload(url: String, token: String): StepVerificationResult<Nothing> =
        netManager.processVerification(
            type = VerificationType.SELFIE,
            mapper = SelfieUploadMapper()
        ) {
            // By position, url fills the verificationId parameter and token fills path, the same
            // order VideoLivenessRepo passes by name.
            selfieUploadApi.uploadMedia(url,MediaType.SELFIE, token)
        }
}
