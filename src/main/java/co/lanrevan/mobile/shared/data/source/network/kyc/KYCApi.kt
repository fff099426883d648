/*
 * Wraps the KYC endpoints as suspend functions that return a Response instead of throwing. Each
 * method first calls isNetworkAvailable(); when offline it returns a Response.Error with
 * NetworkConnectionException and sends nothing. Otherwise it builds a Ktor GET or PUT on a fixed
 * path and adds an Authorization header of the form "Hash <token>", reading the token from
 * SessionManager at call time. It decodes the body into the method's return type inside
 * Response.Success, and any exception goes to handleError, whose result is returned. The methods
 * share only the injected HttpClient, so they can be called in any order.
 */
package co.lanrevan.mobile.shared.data.source.network.kyc

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.FreelancePlatformsResponse
import co.lanrevan.mobile.shared.domain.model.GetOccupationsResponse
import co.lanrevan.mobile.shared.domain.model.IncomeBandsResponse
import co.lanrevan.mobile.shared.domain.model.OneTimeIndicatorResponse
import co.lanrevan.mobile.shared.domain.model.PhotoLinkResponse
import co.lanrevan.mobile.shared.domain.model.UpdateVARequirementsRequest
import co.lanrevan.mobile.shared.domain.model.UseCasesResponse
import co.lanrevan.mobile.shared.domain.usecase.auth.SubmitKYCRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.encodedPath

/**
 * Holds only the injected HttpClient and caches no token. Each request builds a new SessionManager
 * and reads the token then, so a token changed between calls is used by the next request.
 */
class KYCApi(private val httpClient: HttpClient) {
    /**
     * This function is used to get the list of occupations.
     */
    suspend fun getOccupations(): Response<GetOccupationsResponse> {
        // The connectivity check runs before the try, so the offline branch never reaches
        // handleError and always carries the same fixed message.
        return if (isNetworkAvailable()) {
            try {
                // body() takes its target type from the inferred type parameter of
                // Response.Success, here GetOccupationsResponse. A payload that cannot be decoded
                // into that type throws inside the try and is routed to handleError.
                Response.Success(
                    data = httpClient.get {
                        url {
                            // Only the path is set here; scheme and host are not assigned in this
                            // builder, so the request uses whatever the injected client supplies
                            // for them.
                            encodedPath = "/v3/kyc/occupations"
                        }
                        // The header scheme word is "Hash"; with a token "abc" the header sent is
                        // "Authorization: Hash abc".
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                    }.body()
                )
            } catch (exception: Exception) {
                // The value of the catch branch is the function's result, so handleError must
                // yield a Response compatible with Response<GetOccupationsResponse>, and it
                // reaches the caller unchanged.
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }
    /**
     * This function is used to get the list of income bands via API.
     */
    suspend fun getIncomeBands(): Response<IncomeBandsResponse> {
        return if (isNetworkAvailable()) {
            try {
                Response.Success(
                    data = httpClient.get {
                        url {
                            // Income bands, freelance platforms and use cases sit under the extras
                            // subpath, unlike occupations; otherwise the request matches
                            // getOccupations step for step.
                            encodedPath = "/v3/kyc/extras/income-bands"
                        }
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                    }.body()
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }
    /**
     * This function is used to get the list of freelance platforms via API.
     */
    suspend fun getFreelancePlatforms(): Response<FreelancePlatformsResponse> {
        return if (isNetworkAvailable()) {
            try {
                Response.Success(
                    data = httpClient.get {
                        url {
                            encodedPath = "/v3/kyc/extras/freelance-platforms"
                        }
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                    }.body()
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }
    /**
     * This function is used to get the list of use cases via API.
     */
    suspend fun getUseCases(): Response<UseCasesResponse> {
        return if (isNetworkAvailable()) {
            try {
                Response.Success(
                    data = httpClient.get {
                        url {
                            encodedPath = "/v3/kyc/extras/use-cases"
                        }
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                    }.body()
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }
    /**
     * This function is used to update the KYC via API.
     */
    suspend fun updateKYC(
       request: SubmitKYCRequest
    ): Response<CustomResponse> {
        return if (isNetworkAvailable()) {
            try {
                Response.Success(
                    data = httpClient.put {
                        url { encodedPath = "/v3/kyc" }
                        // The request object goes to setBody as it is, and this builder adds no
                        // Content-Type header, so how the body is encoded is left to the client.
                        setBody(request)
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                        // Only updateKYC sends X-Token-Refresh, with the value "false"; every
                        // other call in this class leaves the header out.
                        header("X-Token-Refresh", "false")
                    }.body()
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }

    /**
     * Sends an UpdateVARequirementsRequest as a PUT to the va-requirements path and returns the
     * decoded CustomResponse. It follows the same offline, auth and error handling as updateKYC
     * but without the X-Token-Refresh header.
     */
    suspend fun updateVARequirements(
       request: UpdateVARequirementsRequest
    ): Response<CustomResponse> {
        return if (isNetworkAvailable()) {
            try {
                Response.Success(
                    data = httpClient.put {
                        url { encodedPath = "/v3/kyc/va-requirements" }
                        setBody(request)
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                    }.body()
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }
    /**
     * This function is used to get a photo link.
     */
    suspend fun getPhotoLink(): Response<PhotoLinkResponse> {
        return if (isNetworkAvailable()) {
            try {
                Response.Success(
                    data = httpClient.get {
                        // This path is under /v2, while every other path in this class uses /v3.
                        url { encodedPath = "/v2/kyc/photo-link" }
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                    }.body()
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }

    /**
     * This function is used to get one time indicator.
     */
    suspend fun getOneTimeIndicator(): Response<OneTimeIndicatorResponse> {
        return if (isNetworkAvailable()) {
            try {
                Response.Success(
                    data = httpClient.get {
                        // Same shape as getPhotoLink: a GET with only the Authorization header,
                        // and the decoded body wrapped in Response.Success.
                        url { encodedPath = "/v3/kyc/oti" }
                        header(
                            "Authorization",
                            "Hash ${SessionManager().getUserToken()}"
                        )
                    }.body()
                )
            } catch (exception: Exception) {
                // As in every method here, failures come back as a Response through handleError
                // instead of propagating. Callers therefore branch on the Response type rather
                // than using try/catch.
                handleError(exception)
            }
        } else
            Response.Error(NetworkConnectionException(), message = "Internet connection required")
    }
}
