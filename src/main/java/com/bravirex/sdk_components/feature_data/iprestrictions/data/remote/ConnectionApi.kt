package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import com.bravirex.sdk_components.common.api.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Asks the server to check the connection (IP country, VPN): POST v1/verifications/{id}/inputs
 * with the connection-data input; the answer comes over the socket.
 */
internal class ConnectionApi(private val client: HttpClient) {

    suspend fun getConnectionData(verificationId: String): ApiResponse<Unit> = apiCall {
        client.post("v1/verifications/$verificationId/inputs") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject { put("inputType", "connection-data") })
        }
        Unit
    }
}
