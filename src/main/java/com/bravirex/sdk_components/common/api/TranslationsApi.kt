/*
 * Fetches a flow's translations as one raw JsonObject from v1/flows/{flowId}/translations,
 * relative to the client's base URL.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.JsonObject

/** The flow's own texts: GET v1/flows/{flowId}/translations. */
internal class TranslationsApi(private val client: HttpClient, private val urlManager: UrlManager) {

    suspend fun fetchTranslations(flowId: String): ApiResponse<JsonObject> = apiCall {
        // A failed status, or a body that is not a JSON object, comes back from apiCall as
        // ApiResponse.Error rather than as an exception.
        client.get("v1/flows/$flowId/translations").body<JsonObject>()
    }
}
