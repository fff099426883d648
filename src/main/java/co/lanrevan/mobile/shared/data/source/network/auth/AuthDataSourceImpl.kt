/*
 * Fulfils IAuthDataSource for the authentication, MFA, password, profile and device calls by
 * passing each request unchanged to the injected AuthApi and returning its Response as is. The
 * class keeps no state of its own. It adds no validation, mapping, retry or error handling, so
 * every outcome, success or failure, reaches the caller exactly as AuthApi reports it. This class
 * does not enforce any order between calls.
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

/**
 * AuthApi is the only dependency and serves every method, so replacing it in tests replaces all of
 * this class's network behaviour.
 */
internal class AuthDataSourceImpl(private val api: AuthApi) : IAuthDataSource() {
	override suspend fun register(request: RegisterRequest): Response<RegisterResponse> {
		return api.registerUser(request)
	}

	/**
	 * login, loginMFA, resendMFA and refreshToken all return Response<LoginResponse>, so their
	 * results can go through the same login-result handling.
	 */
	override suspend fun login(request: LoginRequest): Response<LoginResponse> {
		return api.loginUser(request)
	}

	override suspend fun loginMFA(request: LoginMFARequest): Response<LoginResponse> {
		return api.loginMFA(request)
	}

	override suspend fun resendMFA(request: ResendMFARequest): Response<LoginResponse> {
		return api.resendMFA(request)
	}

	override suspend fun resendEmailVerification(request: ResendEmailVerificationRequest): Response<CustomResponse> {

		return api.resendEmailVerification(request)
	}

	override suspend fun validateEmail(request: ValidateEmailRequest): Response<CustomResponse> {
		return api.validateEmail(request)
	}

	override suspend fun validatePhone(request: ValidatePhoneRequest): Response<CustomResponse> {
		return api.validatePhoneNumber(request)
	}

	/**
	 * This calls AuthApi.validateReferralCode even though its own name is applyReferralCode, so
	 * look under both names when tracing referral changes.
	 */
	override suspend fun applyReferralCode(request: ReferralCodeRequest): Response<CustomResponse> {
		return api.validateReferralCode(request)

	}

	override suspend fun changePassword(request: ChangePasswordRequest): Response<CustomResponse> {
		return api.changePassword(request)
	}

	override suspend fun forgotPassword(request: ForgotPasswordRequest): Response<CustomResponse> {
		return api.forgotPassword(request)
	}

	override suspend fun resetPassword(request: ResetPasswordRequest): Response<CustomResponse> {
		return api.resetPassword(request)
	}

	/**
	 * Unlike the other methods, its request type comes from the domain model package rather than
	 * the use-case package. It is also the only method that returns VerifyResponse.
	 */
	override suspend fun verifyAccount(request: AccountVerificationRequest): Response<VerifyResponse> {
		return api.accountVerification(request)

	}

	override suspend fun updateDevice(request: UpdateDeviceRequest): Response<CustomResponse> {
		return api.updateCurrentDevice(request)
	}

	/**
	 * checkUsername and changeUsername take the same UsernameRequest but go to different AuthApi
	 * calls: createUsername here and validateUsername below. Editing one mapping does not affect
	 * the other.
	 */
	override suspend fun checkUsername(request: UsernameRequest): Response<CustomResponse> {
		return api.createUsername(request)
	}

	override suspend fun changeUsername(request: UsernameRequest): Response<CustomResponse> {
		return api.validateUsername(request)
	}

	/**
	 * It sends no request object, so nothing passed from this layer identifies which session ends.
	 */
	override suspend fun logout(): Response<CustomResponse> {
		return api.logout()
	}

	override suspend fun refreshToken(request: RefreshTokenRequest): Response<LoginResponse> {
		return api.refreshToken(request)
	}

	override suspend fun getSettings(): Response<SettingsResponse> {
		return api.getSettings()
	}

	/**
	 * Of the three MFA settings calls, only initMFA returns a typed InitMFAResponse; activateMFA
	 * and deactivateMFA return CustomResponse.
	 */
	override suspend fun initMFA(request: InitMFARequest): Response<InitMFAResponse> {
		return api.initMFA(request)
	}

	override suspend fun activateMFA(request: ActivateMFARequest): Response<CustomResponse> {
		return api.activateMFA(request)
	}

	override suspend fun deactivateMFA(request: DeactivateMFARequest): Response<CustomResponse> {
		return api.deactivateMFA(request)
	}
}
