package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

/** Uploads one page of a custom document; it goes as a document upload with the page's fields. */
internal class CustomDocUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    suspend fun upload(sessionToken: String, path: String, step: DocPage<*>): ApiResponse<Unit> =
        uploadMedia(sessionToken, MediaType.DOCUMENT, path, step)
}
