/*
 * Implements VideoRepo by uploading a liveness video through NetManager.processVerification. The
 * call is tagged LIVENESS, judged by a new VideoLivenessVerificationMapper each time, and given a
 * longer time limit than the default.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.mapper.VideoLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi

class VideoLivenessRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoLivenessUploadApi
) : VideoRepo {

    override suspend fun uploadVideo(url: String, token: String): StepVerificationResult<Nothing> =
        netManager.processVerification(
            type = VerificationType.LIVENESS,
            mapper = VideoLivenessVerificationMapper(),
            timeoutMillis = 120000L
        ) {
            // The parameter called url becomes verificationId and token becomes path, so callers
            // must pass the verification id first and the media path second.
            videoLivenessUploadApi.uploadMedia(
                verificationId = url,
                type = MediaType.VIDEO_LIVENESS,
                path = token,
            )
        }
}
