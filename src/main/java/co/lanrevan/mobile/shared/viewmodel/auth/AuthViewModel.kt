/*
 * Holds the authentication screens' state: login, MFA, password, registration, account checks,
 * settings and logout, plus a six-character code entry pad. Each public action method starts a
 * coroutine through launchCoroutine, using the injected CoroutineContext, the shared exception
 * handler and that action's own Job, and hands its arguments to the matching run function.
 * Nineteen private MutableLiveData fields start at AppState.Default. Public LiveData getters
 * expose them to observers. The companion function stores the token from a LoginResponse through
 * SessionManager, and NumPadListener edits the numPadInput string one character at a time.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.di.lazyInjector as injector
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.InitMFAResponse
import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.domain.model.RegisterResponse
import co.lanrevan.mobile.shared.domain.model.SettingsResponse
import co.lanrevan.mobile.shared.domain.model.VerifyResponse
import co.lanrevan.mobile.shared.domain.usecase.auth.AccountVerificationUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ChangePasswordUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.CreateUsernameUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.LoginUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.LogoutUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendEmailVerificationUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ResendMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.SettingsUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateCurrentDeviceUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateEmailUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidatePhoneNumberUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateReferralCodeUseCase
import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateUsernameUseCase
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine

import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

import org.kodein.di.instance

/**
 * Extends moko-mvvm's ViewModel, so this class is usable from shared code. Every dependency below
 * comes from the DI container rather than from constructor parameters.
 */
class AuthViewModel : ViewModel() {

    /**
     * A companion function, so a login result can be saved without going through an instance's
     * state fields.
     */
    companion object {
        /**
         * Picks exactly one of two session kinds. For example, a response with mobileToken "abc"
         * saves a user session. A response with a null or "" mobileToken falls through to the
         * confirmation branch.
         */
        fun saveLoginSession(authViewModel: AuthViewModel, response: LoginResponse) {
            if (!response.mobileToken.isNullOrEmpty()) {
                // The smart cast after the isNullOrEmpty check lets the non-null mobileToken be
                // passed directly. A new SessionManager is created for each call.
                SessionManager().saveUserSession(token = response.mobileToken)
            } else {
                // orEmpty turns a null confirmationToken into an empty String, because
                // saveUserConfirmationSession takes a non-null token.
                SessionManager().saveUserConfirmationSession(token = response.confirmationToken.orEmpty())
            }
        }
    }

    /**
     * Kodein's by instance() delegate resolves each use case on first access, not when the
     * ViewModel is constructed. A missing binding therefore fails only when the matching action
     * first runs.
     */
    internal val mLoginUseCase by injector.instance<LoginUseCase>()
    internal val mLoginMFAUseCase by injector.instance<LoginMFAUseCase>()
    internal val mResendMFAUseCase by injector.instance<ResendMFAUseCase>()
    internal val mInitMFAUseCase by injector.instance<InitMFAUseCase>()
    internal val mActivateMFAUseCase by injector.instance<ActivateMFAUseCase>()
    internal val mDeactivateMFAUseCase by injector.instance<DeactivateMFAUseCase>()
    internal val mForgotPasswordUseCase by injector.instance<ForgotPasswordUseCase>()
    internal val mChangePasswordUseCase by injector.instance<ChangePasswordUseCase>()
    internal val mResendEmailVerificationUseCase by injector.instance<ResendEmailVerificationUseCase>()
    internal val mAccountVerificationUseCase by injector.instance<AccountVerificationUseCase>()
    internal val mLogoutUseCase by injector.instance<LogoutUseCase>()
    internal val mRegisterUseCase by injector.instance<RegisterUseCase>()
    internal val mSettingsUseCase by injector.instance<SettingsUseCase>()
    internal val mValidateUsernameUseCase by injector.instance<ValidateUsernameUseCase>()
    internal val mValidateReferralCodeUseCase by injector.instance<ValidateReferralCodeUseCase>()
    internal val mCreateUsernameUseCase by injector.instance<CreateUsernameUseCase>()
    internal val mValidateEmailUseCase by injector.instance<ValidateEmailUseCase>()
    internal val mValidatePhoneNumberUseCase by injector.instance<ValidatePhoneNumberUseCase>()
    /**
     * Private, unlike the internal use cases above, so code elsewhere in the module cannot reach
     * it.
     */
    private val updateCurrentDeviceUseCase by injector.instance<UpdateCurrentDeviceUseCase>()
    /**
     * A single injected context is shared by every launch. The dispatcher each operation runs on
     * is therefore set by the DI binding, not here.
     */
    private val coroutineContext by injector.instance<CoroutineContext>()
    /**
     * Each operation gets its own Job instance, and each action method passes only its own Job to
     * launchCoroutine. A Job created this way has no parent.
     */
    private val loginJob = Job()
    private val loginMFAJob = Job()
    private val resendMFAJob = Job()
    private val initMFAJob = Job()
    private val activateMFAJob = Job()
    private val deactivateMFAJob = Job()
    private val registerJob = Job()
    private val settingsJob = Job()
    private val resendEmailVerificationJob = Job()
    private val verifyAccountJob = Job()
    private val forgotPasswordJob = Job()
    private val changePasswordJob = Job()
    private val logoutJob = Job()
    private val validateUsernameJob = Job()
    private val createUsernameJob = Job()
    private val validateReferralCodeJob = Job()
    private val updateCurrentDeviceJob = Job()
    private val validateEmailJob = Job()
    private val validatePhoneNumberJob = Job()
    /**
     * The handler's only action is printing the stack trace. It writes nothing into any of the
     * state fields below.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    /**
     * Six of these fields wrap their AppState in UIEvent: login, loginMFA, resendMFA, settings,
     * validateEmail and validatePhoneNumber. The rest hold a bare AppState, so observers of the
     * two groups unwrap values differently.
     */
    private val _loginState = MutableLiveData<UIEvent<AppState<LoginResponse>>>(UIEvent(AppState.Default()))
    private val _loginMFAState = MutableLiveData<UIEvent<AppState<LoginResponse>>>(UIEvent(AppState.Default()))
    private val _resendMFAState = MutableLiveData<UIEvent<AppState<LoginResponse>>>(UIEvent(AppState.Default()))
    private val _initMFAState = MutableLiveData<AppState<InitMFAResponse>>(AppState.Default())
    private val _settingsState = MutableLiveData<UIEvent<AppState<SettingsResponse>>>(UIEvent(AppState.Default()))
    private val _activateMFAState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _deactivateMFAState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _forgotPasswordState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _changePasswordState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _resendEmailVerificationState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _registerState = MutableLiveData<AppState<RegisterResponse>>(AppState.Default())
    private val _logoutState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _verifyAccountState = MutableLiveData<AppState<VerifyResponse>>(AppState.Default())
    private val _validateUsernameState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _validateReferralCodeState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _createUsernameState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _updateCurrentDeviceState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    private val _validateEmailState = MutableLiveData<UIEvent<AppState<CustomResponse>>>(UIEvent(AppState.Default()))
    private val _validatePhoneNumberState =
        MutableLiveData<UIEvent<AppState<CustomResponse>>>(UIEvent(AppState.Default()))

    /**
     * The getter returns the same object as the private field, typed as LiveData so that observers
     * see no setter or postValue.
     */
    val loginState: LiveData<UIEvent<AppState<LoginResponse>>>
        get() = _loginState
    val loginMFAState: LiveData<UIEvent<AppState<LoginResponse>>>
        get() = _loginMFAState
    val resendMFAState: LiveData<UIEvent<AppState<LoginResponse>>>
        get() = _resendMFAState
    val initMFAState: LiveData<AppState<InitMFAResponse>>
        get() = _initMFAState
    val settingsState: LiveData<UIEvent<AppState<SettingsResponse>>>
        get() = _settingsState
    val activateMFAState: LiveData<AppState<CustomResponse>>
        get() = _activateMFAState
    val deactivateMFAState: LiveData<AppState<CustomResponse>>
        get() = _deactivateMFAState
    val forgotPasswordState: LiveData<AppState<CustomResponse>>
        get() = _forgotPasswordState
    val changePasswordState: LiveData<AppState<CustomResponse>>
        get() = _changePasswordState
    val resendEmailVerificationState: LiveData<AppState<CustomResponse>>
        get() = _resendEmailVerificationState
    val registerState: LiveData<AppState<RegisterResponse>>
        get() = _registerState
    val logoutState: LiveData<AppState<CustomResponse>>
        get() = _logoutState
    val verifyAccountState: LiveData<AppState<VerifyResponse>>
        get() = _verifyAccountState
    val validateUsernameState: LiveData<AppState<CustomResponse>>
        get() = _validateUsernameState
    val validateReferralCodeState: LiveData<AppState<CustomResponse>>
        get() = _validateReferralCodeState
    val createUsernameState: LiveData<AppState<CustomResponse>>
        get() = _createUsernameState
    val validateEmailState: LiveData<UIEvent<AppState<CustomResponse>>>
        get() = _validateEmailState
    val validatePhoneNumberState: LiveData<UIEvent<AppState<CustomResponse>>>
        get() = _validatePhoneNumberState


    /**
     * The platform string "android" is fixed inside the coroutine, so callers on any platform send
     * the same value.
     */
    fun loginUser(
        email: String,
        password: String,
        deviceId: String,
        name: String,
        fcm: String
    ) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        loginJob
    ) {
        // The arguments go through in the same order as this method's parameters, followed by the
        // platform string.
        runLoginUser(email, password, deviceId, name, fcm, "android")
    }

    // the password argument is not forwarded to the MFA login
    fun loginMFA(
        code: String,
        deviceId: String,
        name: String,
        fcm: String,
        password: String
    ) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        loginMFAJob
    ) {
        // The platform string is appended after fcm, in the same position as in runLoginUser.
        runLoginMFA(code, deviceId, name, fcm, "android")
    }

    /**
     * The resend uses only the email, and its result type matches the login streams
     * (LoginResponse).
     */
    fun resendMFA(email: String) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        resendMFAJob
    ) {
        runResendMFA(email)
    }

    /**
     * type is forwarded as is, with no check here on which values are accepted.
     */
    fun initMFA(type: String) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        initMFAJob
    ) {
        runInitMFA(type)
    }

    /**
     * Activation and deactivation both take the code first and then the type, and each uses its
     * own Job and state field.
     */
    fun activateMFA(code: String, type: String) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        activateMFAJob
    ) {
        runActivateMFA(code, type)
    }

    fun deactivateMFA(code: String, type: String) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        deactivateMFAJob
    ) {
        runDeactivateMFA(code, type)
    }

    fun forgotPassword(email: String) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        forgotPasswordJob
    ) {
        runForgotPassword(email)
    }

    /**
     * The order is old password first, then new, both non-null, and this order is kept in the call
     * below.
     */
    fun changePassword(oldPassword: String, newPassword: String) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        changePasswordJob
    ) {
        runChangePassword(oldPassword, newPassword)
    }

    /**
     * Runs separately from forgotPassword, each with its own Job, even though both take only an
     * email.
     */
    fun resendEmailVerification(email: String) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        resendEmailVerificationJob
    ) {
        runResendEmailVerification(email)
    }

    // the first two arguments reach the use case in swapped order
    fun verifyAccount(
        code: String?,
        email: String?,
        deviceId: String?,
        deviceName: String?,
        fcm: String?
    ) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        verifyAccountJob
    ) {
        // orEmpty turns each null argument into an empty String. With code = null, for example,
        // runVerifyAccount still receives a String and never a null.
        runVerifyAccount(email.orEmpty(), code.orEmpty(), deviceId.orEmpty(), deviceName.orEmpty(), fcm.orEmpty(), "android")
    }

    /**
     * gender is the only non-nullable parameter, so it is passed as is while the others go through
     * orEmpty. The trailing comma after referralCode is valid Kotlin.
     */
    fun registerUser(
        firstName: String?,
        lastName: String?,
        email: String?,
        currencyCode: String?,
        dialCode: String?,
        phone: String?,
        password: String?,
        gender: String,
        referralCode: String?,
    ) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        registerJob
    ) {
        // dialCode reaches the use case right after phone, not in this method's parameter
        // order. All of these are Strings, so a mismatch with the use case would pass values into
        // the wrong slots without a compile error.
        runRegisterUser(firstName.orEmpty(), lastName.orEmpty(), phone.orEmpty(), dialCode.orEmpty(), email.orEmpty(), password.orEmpty(), currencyCode.orEmpty(), gender, referralCode.orEmpty())
    }

    /**
     * Only starts runLogout, which clears the session once the server confirms the logout.
     */
    fun logout() = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        logoutJob
    ) {
        // Takes no arguments, so no user or token data is passed from here.
        runLogout()
    }

    /**
     * A null username reaches runValidateUsername as an empty String, and so does a null code in
     * validateReferralCode and createUsername below.
     */
    fun validateUsername(username: String?) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        validateUsernameJob
    ) {
        runValidateUsername(username.orEmpty())
    }

    fun validateReferralCode(referralCode: String?) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        validateReferralCodeJob
    ) {
        runValidateReferralCode(referralCode.orEmpty())
    }

    fun createUsername(username: String?) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        createUsernameJob
    ) {
        runCreateUsername(username.orEmpty())
    }

    /**
     * Takes no input, and its result lands in a UIEvent-wrapped stream, unlike most of the
     * non-login streams.
     */
    fun getSettings() = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        settingsJob
    ) {
        runGetSettings()
    }

    /**
     * Email and phone validation both report through UIEvent-wrapped streams, unlike
     * validateUsername.
     */
    fun validateEmail(email: String?) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        validateEmailJob
    ) {
        runValidateEmail(email.orEmpty())
    }

    fun validatePhoneNumber(dialCode: String?, phoneNumber: String?) = launchCoroutine(
        coroutineContext,
        coroutineExceptionHandler,
        validatePhoneNumberJob
    ) {
        // The dial code comes before the number, matching this method's parameter order. Each null
        // becomes an empty String.
        runValidatePhoneNumber(dialCode.orEmpty(), phoneNumber.orEmpty())
    }

    /**
     * A String typed MutableLiveData created with "", so its value is never null. addDigit and
     * clear are the only writers shown here.
     */
    val numPadInput = MutableLiveData("")

    /**
     * One listener instance per ViewModel. Being an inner class, it reads and writes this
     * ViewModel's numPadInput.
     */
    val numPadListener = NumPadListener()

    inner class NumPadListener {

        // Appends only while the text is shorter than six characters. For example, "12345" plus
        // '7' becomes "123457", and a further '8' leaves it at "123457". The value is posted in
        // both cases.
        fun addDigit(digit: Char) {
            var oldText = numPadInput.value
            // Any Char passes, not just digits. The check is on length alone, which caps the text
            // at six characters.
            if (oldText.length < 6) {
                oldText += digit
            }
            // Posts even when nothing was appended, so observers get a new value on every tap.
            numPadInput.postValue(oldText)
            // Prints to standard output on every call, including taps ignored at the six-character
            // cap.
            println("onNumberClicked")
        }

        fun clear() {
            // Removes only the last character, so "123" becomes "12". On "" dropLast returns ""
            // and posts it again, without throwing.
            numPadInput.postValue(numPadInput.value.dropLast(1))
        }
    }
}
