/*
 * Uploads a recorded file as a VIDEO_AGREEMENT verification step through NetManager. The repo
 * supplies the step type, a fresh TordaRexVerificationMapper and a timeout, and NetManager runs
 * the upload lambda and turns its outcome into a StepVerificationResult.
 */
package com.bravirex.sdk_components.feature_data.tordarex.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.tordarex.mapper.TordaRexVerificationMapper
import com.bravirex.sdk_components.feature_data.tordarex.remote.TordaRexUploadApi

/**
 * Holds a TordaRexUploadApi, whatever the field name suggests.
 */
internal class TordaRexRepo(private val netManager: NetManager, private val videoLivenessUploadApi: TordaRexUploadApi): VideoRepo {

    override suspend fun uploadVideo(
        filePath: String,
        fileId: String,
    ): StepVerificationResult<*> {

        // A timeout of 180000 ms is three minutes. A new mapper is built on each call, so no
        // mapper state carries from one upload to the next.
        return netManager.processVerification(
            type = VerificationType.VIDEO_AGREEMENT,
            mapper = TordaRexVerificationMapper(),
            timeoutMillis = 180000L
        ) {
            // The upload runs inside the lambda, so processVerification decides when it starts;
            // the media type matches the VIDEO_AGREEMENT verification type passed above.
            videoLivenessUploadApi.uploadMedia(
                verificationId = filePath,
                type = MediaType.VIDEO_AGREEMENT,
                path = fileId
            )
        }
    }
}
