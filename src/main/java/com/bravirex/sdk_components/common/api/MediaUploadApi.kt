/*
 * Uploads a media file to the backend as a multipart form, optionally tagged with document and
 * page metadata, and turns the outcome into an ApiResponse. The short overload forwards to the
 * full one with no page. The full one builds the form fields, reads the file into memory, posts to
 * the "file" path under the base URL from UrlManager, and maps HTTP and network failures to
 * RequestErrorType values.
 */
package com.bravirex.sdk_components.common.api

import android.webkit.MimeTypeMap
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.takeFrom
import java.io.File
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

open class MediaUploadApi(
    val client: HttpClient,
    private val urlManager: UrlManager
) {

    open suspend fun uploadMedia(
        verificationId: String,
        type: MediaType,
        path: String
    ): ApiResponse<Unit> {
        // With a null page, no document or pageId fields are added.
        return uploadMedia(verificationId, type, path, null)
    }

    open suspend fun uploadMedia(
        verificationId: String,
        type: MediaType,
        path: String,
        page: DocPage<*>?
    ): ApiResponse<Unit> {
        val formData = formData {
            append("verificationId", verificationId)
            append("inputId", type.apiName)
            // Optional document properties are appended only when present, and each additionalData
            // entry becomes its own field under its own key.
            page?.let {
                val document = it.document
                append("documentType", document.id)
                document.country?.let { country ->
                    append("country", country.code)
                }
                document.region?.let { region ->
                    append("region", region)
                }
                document.title?.let { title ->
                    append("overriddenFields", title)
                }
                document.additionalData?.forEach {
                    append(it.key, it.value)
                }
                // Any page other than the first is sent as "back".
                append("pageId", if (it.isFirstPage()) "front" else "back")

            }
            // The file is read before the try block, so a missing or unreadable file throws out of
            // uploadMedia instead of returning ApiResponse.Error.
            val file = File(path)
            val fileBytes = file.readBytes()
            append(
                type.category,
                fileBytes,
                Headers.build {
                    // If no MIME type is found for the path's extension, the part is sent without
                    // a Content-Type header.
                    MimeTypeMap.getFileExtensionFromUrl(path)?.let {
                        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
                        type?.let {
                            append(HttpHeaders.ContentType, type)
                        }
                    }
                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                }
            )
        }

        return try {
            client.post {
                url { takeFrom(urlManager.buildUrls().baseUrl) }
                // The relative path "file" is resolved against the base URL set on the line above,
                // so the two calls must stay in this order.
                url("file")
                setBody(
                    MultiPartFormDataContent(formData)
                )
            }.call.body<Unit>()
            ApiResponse.Success(Unit)
        } catch (ex: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still propagates. An HTTP
            // error response maps its status code through fromStatusCode, for example 404 becomes
            // fromStatusCode(404). Each timeout kind maps to its own error type, and anything else
            // maps to Other.
            when (ex) {
                is CancellationException -> throw ex
                is ResponseException -> {
                    ApiResponse.Error(RequestErrorType.fromStatusCode(ex.response.status.value))
                        .apply {
                            ex.message
                        }
                }

                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        }
    }
}
