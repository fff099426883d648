/*
 * Wraps the backend's issued-card endpoints in suspend calls that each return a Response instead
 * of throwing. Each method follows one path. It first checks connectivity, then builds a Ktor
 * request on the injected HttpClient with a path, a Hash authorization header, an HTTP method and
 * sometimes a body, and finally decodes the reply into the method's declared type. Operations on
 * one card put an id taken from the request object into the path. The class keeps no state of its
 * own besides the client, so calls need no particular order.
 */
package co.lanrevan.mobile.shared.data.source.network.virtualCards

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardListResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardTransactionListResponse
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.CardStatementRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.DeleteVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchCardTransactionsRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FreezeVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.IssueVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.UnFreezeVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardDepositRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath

/**
 * Only the path is set on each request, so the host and the serializer used by setBody and body()
 * come from how the given client is configured.
 */
class VirtualCardApi(private val httpClient: HttpClient) {
    /**
     * Sends the request as a POST body to the withdraw path, using the same request type that
     * virtualCardDeposit takes.
     */
    suspend fun withdrawVirtualCard(request: VirtualCardDepositRequest): Response<CustomResponse> {
        // When no network is available, the method returns an Error right away and sends nothing.
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        // The try covers both sending and decoding, so a reply whose JSON does not match
        // CustomResponse is also turned into a Response by handleError rather than thrown.
        return try {
            val response: CustomResponse = httpClient.request {
                url {
                    encodedPath = "/v2/issued-card/withdraw"
                }
                // A new SessionManager is created on every call, so the current token is read each
                // time and the header has the form "Hash " followed by that token.
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Post
                setBody(request)
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            // Whatever handleError returns becomes this method's result, so callers get errors as
            // values just as they do in the offline case.
            handleError(e)
        }
    }

    /**
     * Matches withdrawVirtualCard except for the path, with the same body type, method and header.
     */
    suspend fun virtualCardDeposit(request: VirtualCardDepositRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: CustomResponse = httpClient.request {
                url {
                    encodedPath = "/v2/issued-card/deposit"
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Post
                setBody(request)
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Uses PATCH with the card id in the path. For an id of 42, the path is
     * /v2/issued-card/42/unfreeze.
     */
    suspend fun unFreezeVirtualCard(request: UnFreezeVirtualCardRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: CustomResponse = httpClient.request {
                url {
                    // The card id comes from request.id and goes in the path, and the whole
                    // request is also sent as the body.
                    encodedPath = "/v2/issued-card/" + request.id + "/unfreeze"
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Patch
                setBody(request)
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * POSTs to the bare collection path, the same path that fetchListOfVirtualCards reads with
     * GET.
     */
    suspend fun issueCard(request: IssueVirtualCardRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: CustomResponse = httpClient.request {
                url {
                    encodedPath = "/v2/issued-card"
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Post
                setBody(request)
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * A GET request with no body, so every input travels in the query string.
     */
    suspend fun getCardStatement(request: CardStatementRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: CustomResponse = httpClient.request {
                url {
                    // The query is written directly into encodedPath rather than added as URL
                    // parameters, so startDate, endDate and type go in as their plain string forms
                    // and this code does not encode them.
                    encodedPath =
                        "/v2/issued-card/export/statement?start_date=${request.startDate}&end_date=${request.endDate}&type=${request.type}"
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Get
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Mirrors unFreezeVirtualCard: a PATCH with the id in the path and the whole request sent as
     * the body.
     */
    suspend fun freezeVirtualCard(request: FreezeVirtualCardRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: CustomResponse = httpClient.request {
                url {
                    // Freeze and unfreeze both take the id from request.id.
                    encodedPath = "/v2/issued-card/" + request.id + "/freeze"
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Patch
                setBody(request)
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Fetches one card's transactions with a GET that has no body and decodes them into
     * VirtualCardTransactionListResponse rather than CustomResponse.
     */
    suspend fun fetchVirtualCardTransactions(request: FetchCardTransactionsRequest): Response<VirtualCardTransactionListResponse> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: VirtualCardTransactionListResponse = httpClient.request {
                url {
                    encodedPath = "/v2/issued-card/" + request.id + "/transactions"
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Get
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Takes no input and expects the reply to be a JSON array, which it decodes into a List of
     * VirtualCardListResponse.
     */
    suspend fun fetchListOfVirtualCards(): Response<List<VirtualCardListResponse>> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: List<VirtualCardListResponse> = httpClient.request {
                url {
                    encodedPath = "/v2/issued-card"
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Get
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Deletes by appending request.cardId to the path, where the other per-card methods use
     * request.id, and sends no body.
     */
    suspend fun deleteCard(request: DeleteVirtualCardRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(
            NetworkConnectionException(),
            message = "Internet connection required"
        )
        return try {
            val response: CustomResponse = httpClient.request {
                url {
                    encodedPath = "/v2/issued-card/" + request.cardId
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                method = HttpMethod.Delete
            }.body()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }
}
