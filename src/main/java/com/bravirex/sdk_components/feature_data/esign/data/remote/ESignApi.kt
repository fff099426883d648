/*
 * Posts the e-sign input as JSON and returns apiCall's ApiResponse<Unit>. The path's id comes from
 * prefetchedVersion. In the body, fullName is verificationId, readDetails holds one
 * ESignReadDetails per map entry (key, then value), and signedAt is signature.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.api.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Signs the documents: POST v1/verifications/{id}/inputs with the full name, when each document
 * was read ([fields]: document id to time) and when it was signed.
 */
class ESignApi(private val client: HttpClient) {

    suspend fun accept(
        prefetchedVersion: String,
        verificationId: String,
        fields: Map<String, String>,
        signature: String,
    ): ApiResponse<Unit> = apiCall {
        client.post("v1/verifications/$prefetchedVersion/inputs") {
            contentType(ContentType.Application.Json)
            setBody(
                ESignUploadRequestBody(
                    ESignData(
                        fullName = verificationId,
                        readDetails = fields.map { ESignReadDetails(it.key, it.value) },
                        signedAt = signature,
                    )
                )
            )
        }
        // Returns Unit; the response body is not read.
        Unit
    }
}
