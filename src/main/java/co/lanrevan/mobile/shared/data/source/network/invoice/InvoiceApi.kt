/*
 * Wraps the invoice and invoice-customer HTTP endpoints under /v2/invoice as suspend functions
 * that return a Response instead of throwing. Every method first calls isNetworkAvailable(). Only
 * when that is true does it build a Ktor request on the shared httpClient with a relative encoded
 * path and an "Authorization: Hash <token>" header, then read the body into the expected type.
 * Exceptions raised inside the try go to handleError, whose result is returned as it is.
 * sendInvoice and markInvoiceAsPaid differ: they decide success from a status code carried in the
 * response body.
 */
package co.lanrevan.mobile.shared.data.source.network.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.CreateCustomerRequest
import co.lanrevan.mobile.shared.domain.model.CreateCustomerResponse
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.DeleteCustomerRequest
import co.lanrevan.mobile.shared.domain.model.DeleteInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.GetCustomerRequest
import co.lanrevan.mobile.shared.domain.model.GetCustomerResponse
import co.lanrevan.mobile.shared.domain.model.GetInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.GetInvoicesRequest
import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.domain.model.InvoiceRequest
import co.lanrevan.mobile.shared.domain.model.InvoiceResponse
import co.lanrevan.mobile.shared.domain.model.MarkAsPaidRequest
import co.lanrevan.mobile.shared.domain.model.SendInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.UpdateCustomerRequest
import co.lanrevan.mobile.shared.domain.model.UpdateCustomerResponse
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceResponse
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable

import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodedPath

import kotlin.ranges.IntRange

/**
 * Keeps only the injected client and no per-call state, so the methods do not depend on each other
 * or on call order; only the path is set per request, so scheme and host come from however
 * httpClient is set up.
 */
class InvoiceApi(
    private val httpClient: HttpClient
) {

    /**
     * setBody hands the request object to the client unchanged, so CreateCustomerRequest must be a
     * type the client is able to serialise.
     */
    suspend fun createCustomer(request: CreateCustomerRequest): Response<CreateCustomerResponse> {
        // The connectivity check runs before anything else, so an offline call never creates a
        // SessionManager or touches httpClient.
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.post {
                    url { encodedPath = "/v2/invoice/customer" }
                    // The token is read from a new SessionManager on every call rather than cached
                    // in this class, so each request carries whatever token is current at that
                    // moment.
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }.body<CreateCustomerResponse>()
                // Reaching this line only means body() produced a CreateCustomerResponse without
                // throwing; this method does not inspect the HTTP status itself.
                Response.Success(result)
            } catch (ex: Exception) {
                // Transport, timeout and deserialisation failures all land here, and whatever
                // handleError builds becomes the method's return value.
                handleError(ex)
            }
        } else {
            // The offline error uses a fixed message, and the same literal is repeated in every
            // method of this class.
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    /**
     * Same flow as createCustomer, but it posts the invoice to /v2/invoice and reads back an
     * InvoiceResponse.
     */
    suspend fun createInvoice(request: InvoiceRequest): Response<InvoiceResponse> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.post {
                    url { encodedPath = "/v2/invoice" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }.body<InvoiceResponse>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    suspend fun deleteCustomer(request: DeleteCustomerRequest): Response<Unit> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.delete {
                    // The id is interpolated without encoding, so any reserved characters in it
                    // reach the server exactly as they appear in the string.
                    url { encodedPath = "/v2/invoice/customer/${request.id}" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<Unit>()
                // The result is Unit, so a successful delete carries no data; failure is signalled
                // only through the exception path.
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    suspend fun deleteInvoice(request: DeleteInvoiceRequest): Response<Unit> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.delete {
                    // Same shape as deleteCustomer, but the id addresses an invoice directly under
                    // /v2/invoice/{id}.
                    url { encodedPath = "/v2/invoice/${request.id}" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<Unit>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    /**
     * Reuses DeleteInvoiceRequest, but its id is treated as an invoice item id under
     * /v2/invoice/item/{id}.
     */
    suspend fun deleteInvoiceItem(request: DeleteInvoiceRequest): Response<Unit> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.delete {
                    url { encodedPath = "/v2/invoice/item/${request.id}" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<Unit>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    suspend fun getCustomers(request: GetCustomerRequest): Response<GetCustomerResponse> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.get {
                    url {
                        // The request's email is URL-encoded; the id and owner type are inserted
                        // into the path as they are.
                        encodedPath = "/v2/invoice/customer?email=${request.email.encodeURLParameter()}" +
                            "&ID=${request.id}&ownertype=${request.ownerType}"
                    }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<GetCustomerResponse>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }


    /**
     * Returns the same GetInvoicesResponse type as getInvoices and hits the same /v2/invoice path,
     * differing only by the extra payment_link parameter.
     */
    suspend fun getInvoice(request: GetInvoiceRequest): Response<GetInvoicesResponse> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.get {
                    // payment_link goes through toString() before encoding, so whatever it holds
                    // is sent as its text form; with id 7 the path ends in "&ID=7".
                    url { encodedPath = "/v2/invoice?payment_link=${request.payment_link.toString().encodeURLParameter()}&ID=${request.id}" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<GetInvoicesResponse>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    suspend fun getInvoices(request: GetInvoicesRequest): Response<GetInvoicesResponse> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.get {
                    // Only the ID parameter is sent here, with no encoding applied to it.
                    url { encodedPath = "/v2/invoice?ID=${request.id}" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<GetInvoicesResponse>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    suspend fun markInvoiceAsPaid(request: MarkAsPaidRequest): Response<Unit> {
        return if (isNetworkAvailable()) {
            try {
                // The body is read as CustomResponse, and its statusCode field, not the HTTP
                // status line, decides the outcome below.
                val response = httpClient.patch {
                    url { encodedPath = "/v2/invoice/${request.id}/paid" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<CustomResponse>()

                // The range is inclusive: a statusCode of 200 or 299 gives Success(Unit), while
                // 300 or 404 gives an Error wrapping the body's message in a plain Throwable.
                val successRange: IntRange = 200..299

                if (response.statusCode in successRange)
                    Response.Success(Unit)
                else
                    Response.Error(Throwable(response.message))

            } catch (ex: NoTransformationFoundException) {
                // A body that cannot be read as CustomResponse still counts as success
                Response.Success(Unit)
            } catch (ex: Exception) {
                // This clause catches everything except NoTransformationFoundException, whose
                // clause must stay above it: catch clauses are tried in order, and this broader
                // one would otherwise capture it first.
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    /**
     * Same success rule as markInvoiceAsPaid, but the request is a POST with no body to
     * /v2/invoice/{id}/send.
     */
    suspend fun sendInvoice(request: SendInvoiceRequest): Response<Unit> {
        return if (isNetworkAvailable()) {
            try {
                val response = httpClient.post {
                    url { encodedPath = "/v2/invoice/${request.id}/send" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                }.body<CustomResponse>()

                val successRange: IntRange = 200..299

                // Unlike the offline branch, this Error is built without a message argument; the
                // text travels only inside the Throwable.
                if (response.statusCode in successRange)
                    Response.Success(Unit)
                else
                    Response.Error(Throwable(response.message))

            } catch (ex: NoTransformationFoundException) {
                // A body that cannot be read as CustomResponse still counts as success
                Response.Success(Unit)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    /**
     * The id picks the path, and the same request object is also sent as the PATCH body.
     */
    suspend fun updateCustomer(request: UpdateCustomerRequest): Response<UpdateCustomerResponse> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.patch {
                    url { encodedPath = "/v2/invoice/customer/${request.id}" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }.body<UpdateCustomerResponse>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }

    /**
     * Same pattern as updateCustomer: the id goes into /v2/invoice/{id}, the whole request is the
     * PATCH body, and an UpdateInvoiceResponse is read back.
     */
    suspend fun updateInvoice(request: UpdateInvoiceRequest): Response<UpdateInvoiceResponse> {
        return if (isNetworkAvailable()) {
            try {
                val result = httpClient.patch {
                    url { encodedPath = "/v2/invoice/${request.id}" }
                    header("Authorization", "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }.body<UpdateInvoiceResponse>()
                Response.Success(result)
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
        }
    }
}
