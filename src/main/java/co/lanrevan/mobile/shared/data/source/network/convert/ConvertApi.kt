/*
 * Fetches currency lists, display rates, conversion rates, services, bank accounts and
 * beneficiaries from the backend through an injected Ktor HttpClient, wrapping each outcome in
 * Response. Every method takes the same path: a connectivity check, then an authorized GET on its
 * own path, then deserialization of the body into the method's declared type. When the device is
 * offline the method returns Response.Error(NetworkConnectionException()) and sends nothing. Any
 * exception raised while sending or decoding goes to handleError, and its result is returned in
 * place of Success. No state is kept between calls, so the methods can be called in any order.
 */
package co.lanrevan.mobile.shared.data.source.network.convert

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.BankItem
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.domain.model.ConversionRateItem
import co.lanrevan.mobile.shared.domain.model.Currency
import co.lanrevan.mobile.shared.domain.model.DisplayCurrency
import co.lanrevan.mobile.shared.domain.model.ServiceResponse
import co.lanrevan.mobile.shared.domain.usecase.convert.RatesByCurrencyRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable as isInternetAvailable
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.encodedPath

class ConvertApi(private val client: HttpClient) {


    suspend fun getCurrencyList(): Response<List<Currency>> {
        // The offline check comes before the request is built, so a failed check skips both the
        // token lookup and the network call.
        return if (!isInternetAvailable()) {
            Response.Error(NetworkConnectionException())
        } else {
            try {
                // Only the path is set in this url block; scheme and host come from the client's
                // own configuration.
                val response = client.get {
                    url { encodedPath = "/v2/currency" }
                    // A new SessionManager is created per request, so a token changed between
                    // calls applies to the next request; the header value is the literal prefix
                    // "Hash " followed by that token.
                    header(
                        "Authorization",
                        "Hash ${SessionManager().getUserToken()}"
                    )
                }
                // body() runs inside the try, so a payload that does not match List<Currency> is
                // also routed to handleError rather than thrown to the caller.
                Response.Success(response.body<List<Currency>>())
            } catch (exception: Exception) {
                // Catches Exception, not Throwable, so Errors still propagate out of the method.
                handleError(exception)
            }
        }
    }

    suspend fun getRatesByCurrency(): Response<List<DisplayCurrency>> {
        return if (!isInternetAvailable()) {
            Response.Error(NetworkConnectionException())
        } else {
            try {
                val response = client.get {
                    url { encodedPath = "/v2/currency/display" }
                    header(
                        "Authorization",
                        "Hash ${SessionManager().getUserToken()}"
                    )
                }
                // Same flow as getCurrencyList, but it reads the display endpoint and decodes
                // DisplayCurrency items.
                Response.Success(response.body<List<DisplayCurrency>>())
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }



    suspend fun getConversionRates(ratesByCurrencyRequest: RatesByCurrencyRequest): Response<List<ConversionRateItem>> {
        return if (!isInternetAvailable()) {
            Response.Error(NetworkConnectionException())
        } else {
            try {
                val response = client.get {
                    // The currency value is concatenated into the path as it stands; for example,
                    // currency "USD" produces "/v2/currency/USD/rates".
                    url { encodedPath = "/v2/currency/" + ratesByCurrencyRequest.currency + "/rates" }
                    header(
                        "Authorization",
                        "Hash ${SessionManager().getUserToken()}"
                    )
                }
                Response.Success(response.body<List<ConversionRateItem>>())
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }
    suspend fun getServiceList(): Response<ServiceResponse> {
        return if (!isInternetAvailable()) {
            Response.Error(NetworkConnectionException())
        } else {
            try {
                val response = client.get {
                    url { encodedPath = "/v2/service" }
                    header(
                        "Authorization",
                        "Hash ${SessionManager().getUserToken()}"
                    )
                }
                // Unlike the other methods here, this one decodes a single ServiceResponse object,
                // not a list.
                Response.Success(response.body<ServiceResponse>())
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    suspend fun getAbokiAccounts(): Response<List<BankItem>> {
        return if (!isInternetAvailable()) {
            Response.Error(NetworkConnectionException())
        } else {
            try {
                val response = client.get {
                    url { encodedPath = "/v2/grey-account" }
                    header(
                        "Authorization",
                        "Hash ${SessionManager().getUserToken()}"
                    )
                }
                // The grey-account endpoint's payload is decoded as a list of BankItem.
                Response.Success(response.body<List<BankItem>>())
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    suspend fun getBeneficiaryList(): Response<List<BeneficiaryItem>> {
        return if (!isInternetAvailable()) {
            Response.Error(NetworkConnectionException())
        } else {
            try {
                val response = client.get {
                    url { encodedPath = "/v2/beneficiary" }
                    header(
                        "Authorization",
                        "Hash ${SessionManager().getUserToken()}"
                    )
                }
                // The beneficiary payload is decoded as a list of BeneficiaryItem; decode failures
                // go through handleError like the other methods.
                Response.Success(response.body<List<BeneficiaryItem>>())
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }
}
