/*
 * Uploads a recorded file as a VOICE_LIVENESS verification step through NetManager. The repo gives
 * the step type, a new VoiceLivenessVerificationMapper and a timeout, and NetManager runs the
 * upload lambda and maps its result.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.mapper.VoiceLivenessVerificationMapper
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi

internal class VoiceLivenessRepo(private val netManager: NetManager, private val voiceLivenessUploadApi: VoiceLivenessUploadApi): VideoRepo {
    override suspend fun uploadVideo(
        filePath: String,
        fileId: String
    ): StepVerificationResult<*> {
        // A timeout of 120000 ms is two minutes, one minute shorter than the TordaRex video
        // agreement upload.
        return netManager.processVerification(
            type = VerificationType.VOICE_LIVENESS,
            mapper = VoiceLivenessVerificationMapper(),
            timeoutMillis = 120000L
        ) {
            // The media type and the verification type passed above are both VOICE_LIVENESS, so
            // the upload and its result mapping refer to the same step.
            voiceLivenessUploadApi.uploadMedia(
                verificationId = filePath,
                type = MediaType.VOICE_LIVENESS,
                path = fileId,
            )
        }
    }
}
