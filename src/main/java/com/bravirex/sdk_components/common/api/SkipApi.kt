/*
 * Sends skip and omit requests for verification steps as JSON POST bodies, each through apiCall,
 * so a failure comes back as ApiResponse.Error rather than an exception. skip and invoke send just
 * the input id to v1/verifications/{id}/skip. skipStep posts to that path with the verification
 * name and page index added. omitStep posts those fields plus a reason to
 * v1/verifications/{id}/omit.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Skips a step of the verification: POST v1/verifications/{id}/skip with the step's input id, or
 * omits a document page (with its reason).
 */
class SkipApi(private val client: HttpClient) {

    /**
     * Only the input id is sent. flowId fills the path segment, so skip and skipStep hit the same
     * endpoint with different bodies.
     */
    suspend fun skip(flowId: String, stepId: String): ApiResponse<Unit> = apiCall {
        client.post("v1/verifications/$flowId/skip") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject { put("inputId", stepId) })
        }
        // The response is dropped; Unit is the lambda's result, so a success carries no data.
        Unit
    }

    /**
     * Lets callers write skipApi(id, stepId), which does the same as skip.
     */
    suspend operator fun invoke(id: String, stepId: String): ApiResponse<Unit> = skip(id, stepId)

    suspend fun skipStep(
        sessionToken: String,
        verificationType: String,
        verificationName: String,
        pageIndex: Int,
    ): ApiResponse<Unit> = apiCall {
        client.post("v1/verifications/$sessionToken/skip") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("inputId", verificationType)
                put("verificationName", verificationName)
                put("pageIndex", pageIndex)
            })
        }
        Unit
    }

    suspend fun omitStep(
        sessionToken: String,
        verificationType: String,
        verificationName: String,
        pageIndex: Int,
        reason: String,
    ): ApiResponse<Unit> = apiCall {
        client.post("v1/verifications/$sessionToken/omit") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("inputId", verificationType)
                put("verificationName", verificationName)
                put("pageIndex", pageIndex)
                put("reason", reason)
            })
        }
        Unit
    }
}
