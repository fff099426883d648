/*
 * Runs one suspending request and turns its outcome into a value. A result becomes
 * ApiResponse.Success, and any thrown Throwable becomes ApiResponse.Error with a RequestErrorType
 * chosen by the exception's type.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one request of the SDK's REST API classes; a failure becomes ApiResponse.Error the way
 * MediaUploadApi maps it.
 */
internal suspend fun <T> apiCall(request: suspend () -> T): ApiResponse<T> = try {
    ApiResponse.Success(request())
} catch (ex: Throwable) {
    // Branches are tried top to bottom. An HTTP error status goes through fromStatusCode,
    // cancellation is rethrown so the coroutine still stops, and anything else becomes Other.
    when (ex) {
        is ResponseException -> ApiResponse.Error(RequestErrorType.fromStatusCode(ex.response.status.value))
        is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
        is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
        is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
        is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
        is CancellationException -> throw ex
        else -> ApiResponse.Error(RequestErrorType.Other)
    }
}
