/*
 * Classifies request failures: status-code errors keep their code, while unknown host, the three
 * timeout kinds and other failures are singletons.
 */
package com.bravirex.sdk_components.common.models.api.response

sealed class RequestErrorType {
    class ServerError(val statusCode: Int) : RequestErrorType()
    class ResponseError(val statusCode: Int) : RequestErrorType()
    object UnknownHostError : RequestErrorType()
    object RequestTimeout : RequestErrorType()
    object RequestConnectTimeout : RequestErrorType()
    object RequestSocketTimeout : RequestErrorType()
    object Other : RequestErrorType()

    companion object {

        fun fromStatusCode(statusCode: Int): RequestErrorType {
            // Codes 400 through 599 become ServerError, so 404 and 503 both land here; any other
            // code, such as 302, becomes ResponseError.
            return if (statusCode in 400..599) {
                ServerError(statusCode)
            } else {
                ResponseError(statusCode)
            }
        }
    }

}
