package com.bravirex.sdk_components.common.models.api.response.error

import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import kotlinx.serialization.Serializable

/**
 * @property id        step id
 * @property data      data returned for the step
 * @property error     error object returned if step failed
 * @property optional  whether the step is optional
 * @property details   additional details about error
 */

@Serializable
class VerificationErrorResponse(
    val id: String? = null,
    val data: DocUploadResponse? = null,
    val error: VerificationErrorCodeResponse? = null,
    val optional: Boolean? = null,
    val details: VerificationErrorDetailsResponse? = null
)
