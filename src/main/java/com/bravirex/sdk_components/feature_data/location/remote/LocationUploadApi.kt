/*
 * Uploads one device location reading as a verification input. The body's serializer supplies the
 * inputType field, so this class only picks the path and JSON content type and wraps the request
 * in apiCall.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.api.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Sends the location: POST v1/verifications/{id}/inputs with {locationIntelligenceData}. */
internal class LocationUploadApi(private val client: HttpClient) {

    /**
     * The step value goes into the URL path as given, and the block returns Unit without reading
     * the response body.
     */
    suspend fun upload(step: String, data: LocationIntelligenceRequestBody): ApiResponse<Unit> = apiCall {
        client.post("v1/verifications/$step/inputs") {
            contentType(ContentType.Application.Json)
            setBody(data)
        }
        Unit
    }
}
