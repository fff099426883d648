/*
 * Fetches country, state and withdrawal-currency data over HTTP with Ktor and turns every outcome
 * into a Response. Each method checks connectivity, sends a GET to a fixed path, deserializes the
 * body into its declared return type and wraps it in Response.Success, or hands any thrown
 * exception to handleError. The country calls send an X-Token-Refresh header, while the currency
 * call authorizes with the stored user token.
 */
package co.lanrevan.mobile.shared.data.source.network.supportedCurrency

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.StateRequest
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable as networkCheck

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.path

internal class SupportedCurrenciesApi(private val httpClient: HttpClient) {
    suspend fun getStates(body: StateRequest): Response<List<String>> {
        // Connectivity is checked before any request is built, so an offline caller gets an Error
        // holding a NetworkConnectionException and no network call is made.
        if (networkCheck()) {
            return try {
                // body() takes its target type from the declared Response type, so a payload that
                // does not match List<String> throws and ends up in the catch below.
                Response.Success(
                    httpClient.get {
                        url {
                            // countryCode goes into the path as is, with no encoding or empty
                            // check shown here.
                            path("/v2/countries/${body.countryCode}")
                        }
                        header("X-Token-Refresh", "false")
                    }.body()
                )
            } catch (ex: Exception) {
                // Catching Exception covers both transport and deserialization failures, and
                // handleError's result becomes the value of the try expression.
                handleError(ex)
            }
        } else {
            return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        }
    }

    suspend fun getSupportedCountries(): Response<List<SupportedCountry>> {
        if (networkCheck()) {
            return try {
                Response.Success(
                    httpClient.get {
                        url {
                            path("/v2/countries")
                        }
                        header("X-Token-Refresh", "false")
                    }.body()
                )
            } catch (ex: Exception) {
              return handleError(ex)
            }
        } else {
            return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        }
    }

    suspend fun getSupportedCurrenciesList(): Response<SupportedCurrency> {
        if (networkCheck()) {
            return try {
                Response.Success(
                    httpClient.get {
                        url {
                            path("/v2/transaction/withdrawal/currencies")
                        }
                        // A new SessionManager is created on each call, so the token is read at
                        // request time and sent after the "hash " prefix.
                        header("Authorization", "hash " + SessionManager().getUserToken())
                    }.body()
                )
            } catch (ex: Exception) {
                handleError(ex)
            }
        } else {
            return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        }
    }
}
