/*
 * Opens a verification session in two calls. First it trades the integration id and optional flow
 * id for tokens, and then it sends the returned token as bearer auth to create the verification.
 * Both calls run inside apiCall and decode the response into a typed model. The Json instance is
 * used only to turn the metadata's additional-data string into a JSON element.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import com.bravirex.sdk_components.common.api.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Starts a flow: POST v1/auth/token {clientId, flowId} gives the access and id tokens; POST
 * v1/verifications (with that token) creates the verification.
 */
internal class InitializationApi(private val client: HttpClient, private val json: Json) {

    /**
     * This call carries no Authorization header. The flowId key is written even when it is null,
     * so the body holds a JSON null rather than leaving the key out.
     */
    suspend fun createAuthToken(integrationId: String, flowId: String?): ApiResponse<NewAuthorizationTokenResponse> =
        apiCall {
            client.post("v1/auth/token") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("clientId", integrationId)
                    put("flowId", flowId)
                })
            }.body<NewAuthorizationTokenResponse>()
        }

    /**
     * An explicit identityId wins over the one in the metadata config. For example, a null
     * identityId with a config id of abc sends abc. Additional-data text that isn't valid JSON
     * makes parseToJsonElement throw within the apiCall block, before any request goes out.
     */
    suspend fun createVerification(
        token: String,
        flowId: String?,
        identityId: String?,
        metadata: MetadataProxy?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): ApiResponse<CreateVerificationResponse> = apiCall {
        client.post("v1/verifications") {
            bearerAuth(token)
            contentType(ContentType.Application.Json)
            setBody(
                CreateVerificationRequestBody(
                    flowId = flowId,
                    identityId = identityId ?: metadata?.config?.identityId,
                    metadata = metadata?.config?.additionalData?.let { json.parseToJsonElement(it) },
                    configurationId = configurationId,
                    encryptionConfigurationId = encryptionConfigurationId,
                )
            )
        }.body<CreateVerificationResponse>()
    }
}
