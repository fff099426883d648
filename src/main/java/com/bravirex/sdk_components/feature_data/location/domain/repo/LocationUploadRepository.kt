/*
 * Sends a location payload for the LOCATION verification step by wrapping one API upload call
 * inside NetManager.processVerification, which also receives a fresh UploadLocationMapper for the
 * result.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.mapper.UploadLocationMapper
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi

internal class LocationUploadRepository(
  private val locationUploadRepository: LocationUploadApi,
  private val prefetchDataHolder: PrefetchDataHolder,
  private val netManager: NetManager
) {
  /**
   * Read from the prefetch holder on the first upload only; later uploads reuse that same value
   * for the life of this repository.
   */
  private val verificationId by lazy { prefetchDataHolder.prefetchedVersion }
  suspend fun uploadLocation(
    data: LocationIntelligenceRequestBody,
    isManual: Boolean
  ): StepVerificationResult<String> = netManager.processVerification(
    type = VerificationType.LOCATION,
    mapper = UploadLocationMapper(),
    null,
    isManual
  ) {
    // The step argument is the cached verificationId, so every upload from one instance targets
    // the same step.
    locationUploadRepository.upload(
      step = verificationId,
      data = data
    )
  }
}
