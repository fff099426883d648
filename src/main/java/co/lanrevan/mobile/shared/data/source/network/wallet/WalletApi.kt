/*
 * Wraps the wallet endpoints of a remote HTTP service in suspend functions that return a Response
 * instead of throwing. Each method follows the same path: check connectivity, build a request on
 * the shared HttpClient with only a relative path, add an Authorization header from the session
 * token, then decode the body into the declared type. Any exception from sending or decoding is
 * passed to handleError, which produces the Response. No state is kept between calls apart from
 * the client, so the methods can be called in any order.
 */
package co.lanrevan.mobile.shared.data.source.network.wallet

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.ActivateWalletResponse
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.domain.usecase.wallet.CreateWalletRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.path

/**
 * path() sets only the URL path, so the scheme and host must come from this client's
 * configuration, as must the plugin that encodes and decodes bodies.
 */
class WalletApi(private  val httpClient: HttpClient) {

    suspend fun activateWallet(walletId: String): Response<ActivateWalletResponse> {
        // The connectivity check runs before any request is built, so an offline call returns at
        // once with error = true, which keeps it apart from server or parsing failures.
        if (!isNetworkAvailable())
            return Response.Error(exception = NetworkConnectionException(), error = true)

        return try {
            val response = httpClient.patch {
                url {
                    path("/v2/wallets/$walletId/activate")
                }
                // A new SessionManager is read on every call, so a token stored after login is
                // picked up by the next request; a token "abc" is sent as "Hash abc".
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }
            // body() takes its target type from the declared return type, so a payload that does
            // not match ActivateWalletResponse throws here and lands in the catch below.
            Response.Success(response.body())
        }
        catch(e: Exception) {
            handleError(e)
        }
    }

    suspend fun createWallet(baseWalletIds: List<String>): Response<List<WalletResponse>> {
        if (!isNetworkAvailable())
            return Response.Error(exception = NetworkConnectionException(), error = true)

        return try {
            val response = httpClient.post {
                url {
                    path("/v2/wallets")
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                // The id list is wrapped in CreateWalletRequest before encoding, and an empty list
                // is still sent.
                setBody(CreateWalletRequest(baseWalletIds))
            }
            // The server's reply is decoded as a list of wallets, not a single one.
            Response.Success(response.body())
        }
        catch(e: Exception) {
            handleError(e)
        }
    }

    suspend fun deactivateWallet(walletId: String): Response<ActivateWalletResponse> {
        if (!isNetworkAvailable())
            return Response.Error(exception = NetworkConnectionException(), error = true)

        return try {
            val response = httpClient.patch {
                url {
                    // Deactivation answers with the same ActivateWalletResponse shape as
                    // activation.
                    path("/v2/wallets/$walletId/deactivate")
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }
            Response.Success(response.body())
        }
        catch(e: Exception) {
            handleError(e)
        }
    }

    suspend fun fetchAllWallet(): Response<List<WalletResponse>> {
        if (!isNetworkAvailable())
            return Response.Error(exception = NetworkConnectionException(), error = true)

        return try {
            val response = httpClient.get {
                url {
                    // Same path as createWallet; only the GET method makes this a listing.
                    path("/v2/wallets")
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }
            Response.Success(response.body())
        }
        catch(e: Exception) {
            handleError(e)
        }
    }

    suspend fun fetchWalletById(walletId: String): Response<WalletResponse> {
        if (!isNetworkAvailable())
            return Response.Error(exception = NetworkConnectionException(), error = true)

        return try {
            val response = httpClient.get {
                url {
                    // walletId is placed into the path unchanged.
                    path("/v2/wallets/$walletId")
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }
            Response.Success(response.body())
        }
        catch(e: Exception) {
            handleError(e)
        }
    }

    suspend fun getBaseWallet(): Response<List<WalletResponse>> {
        if (!isNetworkAvailable())
            return Response.Error(exception = NetworkConnectionException(), error = true)

        return try {
            val response = httpClient.get {
                url {
                    // Base wallets come from their own endpoint but decode into the same
                    // WalletResponse type.
                    path("/v2/base-wallet")
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }
            Response.Success(response.body())
        }
        catch(e: Exception) {
            handleError(e)
        }
    }

}
