/*
 * Declares the suspend network calls for authentication and account actions that a concrete
 * subclass must supply, covering login, multi-factor setup, password and username changes,
 * registration and verification. Each call returns the shared Response wrapper around a typed
 * payload, so callers branch on success or error. Several calls share payload types. Login,
 * loginMFA, refreshToken and resendMFA all yield LoginResponse, and most of the rest yield the
 * generic CustomResponse.
 */
package co.lanrevan.mobile.shared.data.source.network.auth

import co.lanrevan.mobile.shared.base.Response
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

abstract class IAuthDataSource {
    /**
     * Each member is abstract and suspending, so implementations may do I/O and callers must
     * invoke them from a coroutine.
     */
    abstract suspend fun activateMFA(request: ActivateMFARequest): Response<CustomResponse>
    abstract suspend fun changePassword(request: ChangePasswordRequest): Response<CustomResponse>
    /**
     * checkUsername and changeUsername take the same UsernameRequest type, so the two are told
     * apart only by which method is called.
     */
    abstract suspend fun checkUsername(request: UsernameRequest): Response<CustomResponse>
    abstract suspend fun deactivateMFA(request: DeactivateMFARequest): Response<CustomResponse>
    abstract suspend fun forgotPassword(request: ForgotPasswordRequest): Response<CustomResponse>
    /**
     * getSettings and logout take no request object, so any input they need must come from inside
     * the implementation.
     */
    abstract suspend fun getSettings(): Response<SettingsResponse>
    abstract suspend fun initMFA(request: InitMFARequest): Response<InitMFAResponse>
    abstract suspend fun loginMFA(request: LoginMFARequest): Response<LoginResponse>
    abstract suspend fun login(request: LoginRequest): Response<LoginResponse>
    abstract suspend fun logout(): Response<CustomResponse>
    /**
     * refreshToken yields the same LoginResponse type as login, so both results can go through one
     * handling path.
     */
    abstract suspend fun refreshToken(request: RefreshTokenRequest): Response<LoginResponse>
    abstract suspend fun register(request: RegisterRequest): Response<RegisterResponse>
    abstract suspend fun resendEmailVerification(request: ResendEmailVerificationRequest): Response<CustomResponse>
    abstract suspend fun resendMFA(request: ResendMFARequest): Response<LoginResponse>
    abstract suspend fun resetPassword(request: ResetPasswordRequest): Response<CustomResponse>
    /**
     * updateDevice is the only call with a nullable payload type, so a success here may carry null
     * and callers must check before use.
     */
    abstract suspend fun updateDevice(request: UpdateDeviceRequest): Response<CustomResponse?>
    abstract suspend fun validateEmail(request: ValidateEmailRequest): Response<CustomResponse>
    abstract suspend fun validatePhone(request: ValidatePhoneRequest): Response<CustomResponse>
    abstract suspend fun applyReferralCode(request: ReferralCodeRequest): Response<CustomResponse>
    abstract suspend fun changeUsername(request: UsernameRequest): Response<CustomResponse>
    /**
     * verifyAccount takes a request type from the domain model package rather than the auth
     * use-case package, and it alone returns VerifyResponse.
     */
    abstract suspend fun verifyAccount(request: AccountVerificationRequest): Response<VerifyResponse>

}
