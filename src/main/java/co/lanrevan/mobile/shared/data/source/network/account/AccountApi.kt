/*
 * Wraps the account endpoints of a Ktor HttpClient as suspend functions that each return a
 * Response value. Every method follows the same sequence: check isNetworkAvailable, build a
 * request from an endpoint helper and an Authorization header holding the stored user token, send
 * it, then decode the body into the type named in the method's return type. Methods that take a
 * request object either pass it to a URL helper (the delete calls) or send it as the body (the
 * patch and post calls, except initializeKYC, which takes none). The only state held is the
 * injected httpClient, and the token is read again on every call, so the methods can be called in
 * any order.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.domain.model.CardItem
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.DisclaimerBannerResponse
import co.lanrevan.mobile.shared.domain.model.KYCResponse
import co.lanrevan.mobile.shared.domain.model.LoggedInDevicesResponse
import co.lanrevan.mobile.shared.domain.model.NotificationSettingsResponse
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.domain.model.ReferralResponse
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountRequest
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteDeviceSessionRequest
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardRequest
import co.lanrevan.mobile.shared.domain.usecase.account.EditProfileRequest
import co.lanrevan.mobile.shared.domain.usecase.account.KYCRequest
import co.lanrevan.mobile.shared.domain.usecase.account.NotificationSettingsRequest
import co.lanrevan.mobile.shared.domain.usecase.convert.CreateBeneficiaryRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders

/**
 * Each call checks connectivity first. When offline it returns Response.Error with code 110
 * and never touches httpClient. Otherwise any exception from sending the request or decoding the
 * body goes to handleError, so callers always get a Response back instead of a throw.
 */
class AccountApi(private val httpClient: HttpClient) {

    /**
     * Fetches the profile for the stored user token; it is the only request in this class that
     * sends a header besides Authorization.
     */
    suspend fun getUserProfile(): Response<ProfileResponse> {
        return if (!isNetworkAvailable())
            // The exception is built with 0 while the Response carries code 110, so the two values
            // differ and callers must pick the one they branch on.
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.get {
                    url(GetUserProfileUrl())
                    // The token is read while the request is being built, not when AccountApi is
                    // created, so a token saved after this instance exists is used on the next
                    // call without rebuilding the class.
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                    // A second SessionManager instance is made so that settings and
                    // appsFlyerTokenKey come from one reference.
                    val sessionManager = SessionManager()
                    // Only the profile request carries AppsFlyerId. When nothing is stored under
                    // appsFlyerTokenKey, the header is still sent, with an empty value.
                    header("AppsFlyerId", sessionManager.settings.getString(sessionManager.appsFlyerTokenKey, ""))
                }
                // body() infers its target type from the declared Response<ProfileResponse>, so
                // the payload is decoded into ProfileResponse; a decoding failure throws inside
                // this try and ends up in handleError.
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                // Whatever handleError returns becomes the method's result, so it must fit
                // Response<ProfileResponse> here and the matching type in every other method.
                handleError(e)
            }
    }

    /**
     * Sends the edited profile as a PATCH; the reply is decoded as CustomResponse, not
     * ProfileResponse, so this call does not hand back an updated profile object.
     */
    suspend fun editProfile(request: EditProfileRequest): Response<CustomResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.patch {
                    url(EditProfileUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                    // setBody passes the request object to the client as is; no Content-Type is
                    // set here, so how the body is encoded depends on how httpClient was
                    // configured.
                    setBody(request)
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * A plain authenticated GET with no parameters; the referral data comes back as
     * ReferralResponse.
     */
    suspend fun getReferrals(): Response<ReferralResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.get {
                    url(GetReferralsUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * The list type comes from the declared return type, so an empty array from the server yields
     * Success holding an empty list rather than an error.
     */
    suspend fun getLoggedInDevices(): Response<List<LoggedInDevicesResponse>> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.get {
                    url(GetLoggedInDevicesUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Ends a device session without sending a body: DeleteLoggedInDevicesUrl builds the target
     * from the request, so whatever identifies the session has to end up in that URL.
     */
    suspend fun deleteLoggedInDevices(request: DeleteDeviceSessionRequest): Response<CustomResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.delete {
                    url(DeleteLoggedInDevicesUrl(request = request))
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Reads the notification preferences as NotificationSettingsResponse;
     * updateNotificationSettings writes them through a separate URL helper.
     */
    suspend fun fetchNotificationSettings(): Response<NotificationSettingsResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.get {
                    url(FetchNotificationSettingsUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * The new settings go as a PATCH body, and the reply is decoded as CustomResponse rather than
     * NotificationSettingsResponse, so reading the stored state afterwards takes a call to
     * fetchNotificationSettings.
     */
    suspend fun updateNotificationSettings(request: NotificationSettingsRequest): Response<CustomResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.patch {
                    url(UpdateNotificationSettingsUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Fetches the disclaimer banner with the same authenticated GET pattern as the other read
     * calls.
     */
    suspend fun fetchDisclaimerBanner(): Response<DisclaimerBannerResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.get {
                    url(FetchDisclaimerBannerUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Returns the saved cards, decoded as List<CardItem>.
     */
    suspend fun getUserCardList(): Response<List<CardItem>> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.get {
                    url(GetUserCardListUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Deletes one card through a URL built from the request. The result type is Response<Unit>, so
     * a success carries no payload the caller can use.
     */
    suspend fun deleteCard(request: DeleteUserCardRequest): Response<Unit> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                // As with the other delete calls, no body is set; only the URL and the
                // Authorization header reach the server.
                val response = httpClient.delete {
                    url(DeleteCardUrl(request = request))
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Lists the user's saved bank accounts, decoded as BeneficiaryItem, the same type
     * createBeneficiary returns.
     */
    suspend fun getUserBankList(): Response<List<BeneficiaryItem>> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.get {
                    url(GetUserBankListUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Takes a DeleteUserCardRequest as its input, but DeleteUserBankUrl, not DeleteCardUrl, turns
     * it into the target, so the same request type reaches a different endpoint than deleteCard.
     */
    suspend fun deleteUserBank(request: DeleteUserCardRequest): Response<Unit> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.delete {
                    url(DeleteUserBankUrl(request = request))
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * POSTs the account details and returns the decoded ResolveBankAccountResponseBody; nothing is
     * kept locally, so the result exists only in the returned Response.
     */
    suspend fun resolveAccountNumber(request: ResolveBankAccountRequest): Response<ResolveBankAccountResponseBody> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.post {
                    url(ResolveAccountNumberUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * Sends the KYCRequest as the POST body and decodes the reply as KYCResponse.
     */
    suspend fun submitKYC(request: KYCRequest): Response<KYCResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.post {
                    url(SubmitKycUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

    /**
     * A POST with no body: only the URL and the Authorization header are sent, and the reply is
     * decoded as CustomResponse.
     */
    suspend fun initializeKYC(): Response<CustomResponse> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try {
                val response = httpClient.post {
                    url(InitializeKycUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

     /**
      * Posts a CreateBeneficiaryRequest, a type from the convert use cases, and returns the
      * created BeneficiaryItem, the same type getUserBankList lists.
      */
     suspend fun createBeneficiary(request: CreateBeneficiaryRequest): Response<BeneficiaryItem> {
        return if (!isNetworkAvailable())
            Response.Error(
                exception = NetworkConnectionException(0),
                message = "Internet connection required",
                errors = null,
                code = 110
            )
        else
            try{
                val response = httpClient.post {
                    url(CreateBeneficiaryUrl())
                    header(HttpHeaders.Authorization, "Hash ${SessionManager().getUserToken()}")
                    setBody(request)
                }
                Response.Success(data = response.body())
            }
            catch (e: Exception) {
                handleError(e)
            }
    }

}
