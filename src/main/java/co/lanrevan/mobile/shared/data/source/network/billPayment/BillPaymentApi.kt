/*
 * Sends three bill payment HTTP calls through an injected Ktor client: one fetches operators, one
 * fetches operators filtered by service, and one resolves a bill customer. Each method first
 * checks connectivity and, when offline, returns an error with code 110 without sending anything.
 * Otherwise it sends the request with an authorization header built from the stored user token,
 * decodes the body into the expected type and wraps it as a success. Any exception raised while
 * sending or decoding is turned into an error Response by handleError.
 */
package co.lanrevan.mobile.shared.data.source.network.billPayment

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentRequest
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.ValidateBillCustomerRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.path

class BillPaymentApi (private val httpClient : HttpClient){

    /**
     * Takes no input and decodes the whole reply into a single BillPaymentResponse object.
     */
    suspend fun getBillOperators(): Response<BillPaymentResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException(), message = "Internet connection required", code = 110)
        }


        return try {
            val response = httpClient.get {
                url {
                    path("/v2/bill-operator")
                }
                // A new SessionManager is built on every call, so the token is looked up for each
                // request rather than held in this class.
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<BillPaymentResponse>()

            Response.Success(response)
        }catch (e: Exception){
            handleError(e)
        }
    }
    suspend fun getBillOperatorsByCategory(request: BillPaymentRequest): Response<List<BillPaymentResponse>> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException(), message = "Internet connection required", code = 110)
        }


        return try {
            val response = httpClient.get {
                url {
                    path("/v2/bill-operator/category")
                }
                // paymentServices goes out as the services query parameter. The reply is decoded
                // as a list, unlike getBillOperators.
                parameter("services", request.paymentServices)
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<List<BillPaymentResponse>>()

            Response.Success(response)
        }catch (e: Exception){
            handleError(e)
        }
    }
    suspend fun validateBillCustomer(request: ValidateBillCustomerRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) {
            return Response.Error(NetworkConnectionException(), message = "Internet connection required", code = 110)
        }


        return try {
            val response = httpClient.post {
                url {
                    path("/v2/beneficiary/bill/resolve")
                }
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                // setBody hands the request object to the client to encode. If the client cannot
                // serialize ValidateBillCustomerRequest, the call throws and ends in handleError.
                setBody(request)
            }.body<CustomResponse>()

            Response.Success(response)
        }catch (e: Exception){
            handleError(e)
        }
    }

}
