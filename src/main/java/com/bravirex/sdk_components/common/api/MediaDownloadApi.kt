package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Fetches a file (the PDF to sign) from the media host: GET v1/media?location={url}. */
class MediaDownloadApi(private val client: HttpClient, private val urlManager: UrlManager) {

    suspend fun download(url: String): ApiResponse<ByteArray> = apiCall {
        client.get("v1/media") { parameter("location", url) }.body<ByteArray>()
    }
}
