/*
 * Sends the two account deletion HTTP calls through a shared Ktor HttpClient and turns every
 * outcome into a Response. Both methods first check network availability and return an Error with
 * NetworkConnectionException without sending anything. Otherwise they attach a Hash Authorization
 * header from a newly created SessionManager and pass any thrown exception to handleError. Only
 * the encoded path is set here, so the scheme and host must come from the client's own setup.
 */
package co.lanrevan.mobile.shared.data.source.network.deleteAccount

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.InitiateDeletionResponse
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.DeleteAccountRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.encodedPath

class DeleteAccountApi(val client: HttpClient) {

    suspend fun deleteAccount(request: DeleteAccountRequest): Response<Unit> {
        // The check sits before the try, so no request is built while offline and the caller gets
        // a fixed message.
        if (!isNetworkAvailable()) {
            return Response.Error(
                exception = NetworkConnectionException(),
                message = "Internet connection required"
            )
        }
        return try {
            // The reply body is read as Unit and discarded, and Success(Unit) is returned once the
            // call completes without throwing.
            client.delete {
                url { encodedPath = "/v2/profile" }
                // The token is read at call time, so the current session token is used on each
                // request.
                header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<Unit>()
            Response.Success(Unit)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun initiateAccountDeletion(): Response<InitiateDeletionResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(
                exception = NetworkConnectionException(),
                message = "Internet connection required"
            )
        }
        return try {
            // This is a POST with no body, and the reply is decoded into an
            // InitiateDeletionResponse.
            val response = client.post {
                url { encodedPath = "/v2/profile/initiate-delete" }
                header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
            }.body<InitiateDeletionResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

}
