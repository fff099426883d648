/*
 * Wraps the authentication and account endpoints of a Ktor HttpClient as suspend functions that
 * return the shared Response type instead of throwing. Every method follows the same path: it
 * checks connectivity, builds a request with a URL, optional headers and optional body, decodes
 * the reply into the declared model, and wraps it in Response.Success; any exception goes through
 * handleError. Calls that need a signed-in user read the stored token from a new SessionManager at
 * request time. Among these methods only refreshToken writes a token back, so the others see
 * whatever token was last stored.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.AccountVerificationRequest
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.InitMFAResponse
import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.domain.model.RegisterResponse
import co.lanrevan.mobile.shared.domain.model.SettingsResponse
import co.lanrevan.mobile.shared.domain.model.VerifyResponse
import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFARequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ChangePasswordRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFARequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFARequest
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginMFARequest
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ReferralCodeRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.RefreshTokenRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendEmailVerificationRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendMFARequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ResetPasswordRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateDeviceRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateEmailRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidatePhoneRequest
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.takeFrom

/**
 * Holds no state besides the injected client. Because setBody receives model objects and body<T>()
 * decodes into model classes, the client must be configured with a serializer that handles these
 * types, or each call ends in handleError.
 */
class AuthApi(val httpClient: HttpClient) {
    suspend fun accountVerification(request: AccountVerificationRequest): Response<VerifyResponse> {
        // The offline case returns an error without building or sending a request, so callers get
        // the same Response shape as a failed call. The cause is NetworkConnectionException, the
        // second argument is null, and the message is fixed.
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                // This call is not authorized and carries no user token. Like the MFA login and
                // resend calls, it also marks itself with X-Application set to "mobile".
                url(AccountVerificationUrl)
                header("X-Token-Refresh", "false")
                header("X-Application", "mobile")
                // The request object is passed whole to the client's serializer. No field is
                // checked here.
                setBody(request)
            }.body<VerifyResponse>()
            // Reached only when the send and the decoding into VerifyResponse both finished
            // without throwing.
            Response.Success(response)
        } catch (e: Exception) {
            // Any exception thrown while sending or decoding is handed to handleError. Its result
            // becomes this method's return value, so the method never lets an exception escape.
            handleError(e)
        }
    }

    suspend fun activateMFA(request: ActivateMFARequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(ActivateMfaUrl)
                // A new SessionManager is created inside the request builder. The token is
                // therefore read when this request is built, not when AuthApi was constructed, and
                // a token stored later by refreshToken is picked up.
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                // The token is sent under the "Hash" scheme, not "Bearer". Every authorized call
                // in this class uses the same prefix.
                header("Authorization", "Hash $userToken")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun changePassword(request: ChangePasswordRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // Password change uses PATCH, not POST. It needs the stored user token and does not
            // send X-Token-Refresh.
            val response = httpClient.patch {
                url(ChangePasswordUrl)
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun createUsername(request: UsernameRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.patch {
                url(CreateUsernameUrl)
                // The body is set before the header here, unlike in the other methods. This order
                // has no effect, because both only configure the builder before the request is
                // sent.
                setBody(request)
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun deactivateMFA(request: DeactivateMFARequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // Uses the same authorized POST shape as activateMFA. Only the URL and the request
            // type differ.
            val response = httpClient.post {
                url(DeactivateMfaUrl)
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun forgotPassword(request: ForgotPasswordRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(ForgotPasswordUrl)
                // Password recovery is sent without a user token and with X-Token-Refresh set to
                // "false", as are the login, register, reset and resend calls.
                header("X-Token-Refresh", "false")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun getSettings(): Response<SettingsResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // A GET with no body. Only the stored token identifies whose settings are returned.
            val response = httpClient.get {
                url(SettingsUrl)
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
            }.body<SettingsResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun initMFA(request: InitMFARequest): Response<InitMFAResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // Unlike the other MFA calls, this one decodes into InitMFAResponse, so the caller
            // receives MFA setup data instead of a plain CustomResponse.
            val response = httpClient.post {
                url(InitMfaUrl)
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
                setBody(request)
            }.body<InitMFAResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun loginMFA(request: LoginMFARequest): Response<LoginResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // The MFA login step uses PUT, while the first login step in loginUser uses POST. Both
            // decode into LoginResponse.
            val response = httpClient.put {
                url(LoginMfaUrl)
                header("X-Token-Refresh", "false")
                header("X-Application", "mobile")
                setBody(request)
            }.body<LoginResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun loginUser(request: LoginRequest): Response<LoginResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // The LoginResponse is returned without storing any token. Persisting the session is
            // left to whoever handles the result.
            val response = httpClient.post {
                url(LoginUserUrl)
                header("X-Token-Refresh", "false")
                setBody(request)
            }.body<LoginResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun logout(): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // Logout is the only call that sends both X-Token-Refresh "false" and the user token.
            // It does not clear the stored token, so a successful logout leaves it in settings.
            val response = httpClient.delete {
                url(LogoutUrl)
                header("X-Token-Refresh", "false")
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun refreshToken(request: RefreshTokenRequest): Response<LoginResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(RefreshTokenUrl)
                header("X-Token-Refresh", "false")
                // The refresh request carries its data in the body, not the stored user token. It
                // is marked with X-Token-Refresh "false" like the other unauthenticated calls.
                setBody(request)
            }.body<LoginResponse>()
            // Persist the token returned by the refresh call
            val sessionManager = SessionManager()
            // The write happens only after the reply was decoded. If the post or the decoding
            // throws, the old token stays. A null mobileToken is stored as an empty string, which
            // replaces the previous value.
            sessionManager.settings.putString(sessionManager.userTokenKey, response.mobileToken.orEmpty())
            // The full LoginResponse is still returned, so callers can use its other fields.
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun registerUser(request: RegisterRequest): Response<RegisterResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                // Registration is unauthenticated. Its reply decodes into RegisterResponse, not
                // LoginResponse, and nothing from it is stored here.
                url(RegisterUserUrl)
                header("X-Token-Refresh", "false")
                setBody(request)
            }.body<RegisterResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun resendEmailVerification(request: ResendEmailVerificationRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // Resending the email verification needs no stored token. Everything the server needs
            // comes from the request body.
            val response = httpClient.post {
                url(ResendEmailVerificationUrl)
                header("X-Token-Refresh", "false")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun resendMFA(request: ResendMFARequest): Response<LoginResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // The MFA resend decodes into LoginResponse, the same type as loginMFA. It carries the
            // same X-Application "mobile" header as that step.
            val response = httpClient.post {
                url(ResendMfaUrl)
                header("X-Token-Refresh", "false")
                header("X-Application", "mobile")
                setBody(request)
            }.body<LoginResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun resetPassword(request: ResetPasswordRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                // A password reset is sent without a user token, unlike changePassword, which
                // requires one.
                url(ResetPasswordUrl)
                header("X-Token-Refresh", "false")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun updateCurrentDevice(request: UpdateDeviceRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // Updates the current device with PUT and the stored user token. The result is only
            // the generic CustomResponse.
            val response = httpClient.put {
                url(UpdateCurrentDeviceUrl)
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun validateEmail(request: ValidateEmailRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                // The validation calls are GETs with no body. The request object is turned into
                // the URL by ValidateEmailUrl instead of being serialized.
                url(ValidateEmailUrl(request))
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun validatePhoneNumber(request: ValidatePhoneRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                // As with email validation, the phone request is turned into the URL by
                // ValidatePhoneNumberUrl, and the call is authorized with the stored token.
                url(ValidatePhoneNumberUrl(request))
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun validateReferralCode(request: ReferralCodeRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                // The referral code reaches the server only through the URL that
                // ValidateReferralCodeUrl builds from the request.
                url(ValidateReferralCodeUrl(request))
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Takes the same UsernameRequest type as createUsername. Here it is only encoded into a GET
     * URL, whereas createUsername sends it as a PATCH body.
     */
    suspend fun validateUsername(request: UsernameRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                // The last of the URL-built validation calls. Like the others, it returns a
                // CustomResponse, and a failure comes back through handleError.
                url(ValidateUsernameUrl(request))
                val sessionManager = SessionManager()
                val userToken = sessionManager.getUserToken()
                header("Authorization", "Hash $userToken")
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }
}
