/*
 * Models a request outcome: Success holds data, and Error holds a RequestErrorType.
 */
package com.bravirex.sdk_components.common.models.api.response

sealed class ApiResponse<out T> {
    class Success<out T>(val data: T) : ApiResponse<T>()
    class Error(val requestError: RequestErrorType) : ApiResponse<Nothing>()
}
