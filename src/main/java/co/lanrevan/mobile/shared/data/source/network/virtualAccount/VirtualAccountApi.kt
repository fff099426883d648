/*
 * Calls the virtual-account HTTP endpoints through the injected Ktor client and turns each reply
 * into a Response. Every method follows the same path: it checks connectivity, sends a GET or POST
 * with an Authorization header built from the session token, decodes the body into a typed model
 * and wraps it in Response.Success. Any exception thrown while sending or decoding is passed to
 * handleError, whose result is returned instead. When offline, a method returns an error with code
 * 110 and sends nothing. The methods share no state other than the client, so they can be called
 * in any order.
 */
package co.lanrevan.mobile.shared.data.source.network.virtualAccount

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.MiscResponse
import co.lanrevan.mobile.shared.domain.model.ShowVirtualAccountBannerResponse
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.AccountStatementRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.MiscRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.ProofOfAccountRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.VirtualAccountRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class VirtualAccountApi(private val httpClient: HttpClient) {

    suspend fun getAccountProof(request: ProofOfAccountRequest): Response<CustomResponse> {
        // Connectivity is checked before any request is built. When it fails, the else branch
        // returns a NetworkConnectionException with code 110 and never touches httpClient.
        return if (isNetworkAvailable()) {
            try {
                val httpResponse: HttpResponse = httpClient.get {
                    url("/v2/virtual-account/export/proof/${request.currency}")
                    // A new SessionManager is created on every call, so the token is read at
                    // request time rather than cached. It is sent after the literal scheme word
                    // "Hash".
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }
                // body() decodes the payload into CustomResponse. A decoding failure throws and is
                // caught below, just like a transport error.
                Response.Success(httpResponse.body<CustomResponse>())
            } catch (e: Exception) {
                // The try is an expression, so whatever Response handleError builds becomes this
                // method's return value.
                handleError(e)
            }
        }
        else Response.Error(exception = NetworkConnectionException(), message = "Internet connection required", code = 110)
    }

    suspend fun getStatementOfAccount(request: AccountStatementRequest): Response<CustomResponse> {
        return if (isNetworkAvailable()) {
            try {
                val httpResponse: HttpResponse = httpClient.get {
                    // The five query values are inserted with a string template exactly as they
                    // are, without URL encoding. They must already be safe to place in a URL, and
                    // a null field would be sent as the text "null".
                    url("/v2/virtual-account/export/account-statement?start_date=${request.startDate}&end_date=${request.endDate}&wallet_id=${request.walletId}&currency=${request.currency}&type=${request.type}")
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(httpResponse.body<CustomResponse>())
            } catch (e: Exception) {
                handleError(e)
            }
        }
        else Response.Error(exception = NetworkConnectionException(), message = "Internet connection required", code = 110)
    }

    /**
     * This method takes no input, so the token header is the only caller-specific part of the
     * request.
     */
    suspend fun getVirtualAccountBannerStatus(): Response<ShowVirtualAccountBannerResponse> {
        return if (isNetworkAvailable()) {
            try {
                val httpResponse: HttpResponse = httpClient.get {
                    url("/v2/virtual-account/banner")
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }
                // Unlike the other methods, this one decodes the body into
                // ShowVirtualAccountBannerResponse.
                Response.Success(httpResponse.body<ShowVirtualAccountBannerResponse>())
            } catch (e: Exception) {
                handleError(e)
            }
        }
        else Response.Error(exception = NetworkConnectionException(), message = "Internet connection required", code = 110)
    }

    suspend fun miscVirtualAccount(request: MiscRequest): Response<MiscResponse> {
        return if (isNetworkAvailable()) {
            try {
                val httpResponse: HttpResponse = httpClient.post {
                    // This is a POST with a body rather than a GET with path or query parameters.
                    // It is the only call that decodes into MiscResponse.
                    url("/v2/virtual-account/misc")
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                    // The request object is handed to setBody as is. How it is serialized depends
                    // on how the client was configured.
                    setBody(request)
                }
                Response.Success(httpResponse.body<MiscResponse>())
            } catch (e: Exception) {
                handleError(e)
            }
        }
        else Response.Error(exception = NetworkConnectionException(), message = "Internet connection required", code = 110)
    }

    suspend fun replaceVirtualAccount(request: VirtualAccountRequest): Response<CustomResponse> {
        return if (isNetworkAvailable()) {
            try {
                val httpResponse: HttpResponse = httpClient.post {
                    // This call takes the same VirtualAccountRequest as requestVirtualAccount but
                    // sends it to the v2 replace path.
                    url("/v2/virtual-account/replace")
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }
                Response.Success(httpResponse.body<CustomResponse>())
            } catch (e: Exception) {
                handleError(e)
            }
        }
        else Response.Error(exception = NetworkConnectionException(), message = "Internet connection required", code = 110)
    }

    suspend fun requestVirtualAccount(request: VirtualAccountRequest): Response<CustomResponse> {
        return if (isNetworkAvailable()) {
            try {
                val httpResponse: HttpResponse = httpClient.post {
                    // This is the only endpoint here under v3; every other call uses a v2 path.
                    url("/v3/virtual-account")
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }
                Response.Success(httpResponse.body<CustomResponse>())
            } catch (e: Exception) {
                handleError(e)
            }
        }
        else Response.Error(exception = NetworkConnectionException(), message = "Internet connection required", code = 110)
    }
}
