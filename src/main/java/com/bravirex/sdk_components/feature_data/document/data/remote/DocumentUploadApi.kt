/*
 * Forwards every argument unchanged to the inherited uploadMedia, so the request, URL and response
 * handling are all MediaUploadApi's. The caller chooses the media type.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

/** Uploads one page of an identity document (a media upload with the page's fields). */
internal class DocumentUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    /**
     * The session token, file path and page are passed on as given; nothing is checked here.
     */
    suspend fun uploadMediaForPage(
        sessionToken: String,
        mediaType: MediaType,
        path: String,
        step: DocPage<*>,
    ): ApiResponse<Unit> = uploadMedia(sessionToken, mediaType, path, step)
}
