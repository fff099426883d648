/*
 * Runs the login screen. The login button checks the email and password, disables itself and asks
 * Firebase Messaging for a device token, passing the result to FcmTokenCompleteListener built with
 * this fragment. Three LiveData observers then handle the login, profile and
 * email-verification-resend states. A login without a confirmation token loads the profile, a
 * login with one goes to OTP confirmation, and a 403 error asks for a new verification email. The
 * profile result registers the user with Intercom, identifies them with Segment once, and picks
 * the next destination from the KYC purpose.
 */
package co.lanrevan.mobile.android.ui.auth

import android.graphics.Color
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentLoginBinding
import co.lanrevan.mobile.android.ui.auth.viewModel.RegisterSharedViewModel
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.CustomClickSpan
import co.lanrevan.mobile.android.utils.extension.disable
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateSafe
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.onSafeClick
import co.lanrevan.mobile.android.utils.extension.validateEmail
import co.lanrevan.mobile.android.utils.extension.validatePasswordLength
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.google.firebase.messaging.FirebaseMessaging
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.UUID
import app.ui.listeners2.FcmTokenCompleteListener
import timber.log.Timber

class LoginFragment : BaseViewBindingFragment<FragmentLoginBinding>() {
    /**
     * Matches the three-argument inflate signature of FragmentLoginBinding, which the base class
     * uses to build the binding.
     */
    override val bindingInflater: (
        (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentLoginBinding
    ) get() = FragmentLoginBinding::inflate


    /**
     * Scoped to this fragment. It supplies the login state and the resend-verification state
     * observed in setup.
     */
    val authViewModel: AuthViewModel by viewModels()


    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance.
     */
    val registerSharedViewModel: RegisterSharedViewModel by activityViewModels()
    /**
     * These four OTP fields start empty and are passed unchanged into the OTP confirmation action
     * when login returns a confirmation token.
     */
    var otpSessionId = ""
    var otpChannel = ""
    var otpDestination = ""
    var otpReference = ""
    /**
     * Used for login tracking, as the last OTP argument, and as the address for a resent
     * verification email.
     */
    var userEmail = ""
    /**
     * Holds the last state object handled, compared by identity. LiveData replays its latest value
     * to a new observer, so without this a recreated view would navigate again on an old result.
     */
    private var handledProfileState: Any? = null
    private var handledResendState: Any? = null

    override fun setup() {
        // The block runs only when consume() returns a non-null state, so one login event is
        // handled once.
        authViewModel.loginState.liveData.observe(viewLifecycleOwner) { it ->
            it.consume()?.let {
                if (it is AppState.Success) {
                    val result = it.response.data

                    // An empty or null confirmationToken means no second factor is needed, so the
                    // profile is fetched and its observer decides where to go. Otherwise the
                    // overlay is hidden and the OTP screen opens, with mfaType defaulting to an
                    // empty string.
                    if (result.confirmationToken.isNullOrEmpty()) {
                        accountViewModel.apply {
                            getUserProfile()
                        }
                        segment.trackUserLoggedIn(userEmail)

                    } else {
                        binding?.loadingLayout?.container?.visibility = View.GONE
                        navigateSafe(
                            findNavController(),
                            LoginFragmentDirections.actionLoginFragmentToOtpConfirmationFragment(
                                otpSessionId,
                                otpChannel,
                                otpDestination,
                                otpReference,
                                result.mfaType ?: "",
                                userEmail)
                        )
                    }

                    // Runs after either success branch, clearing the sign-up flag stored in
                    // settings.
                    sessionManager.settings.putBoolean(sessionManager.signUpKey, false)
                }


                if (it is AppState.Error) {
                    val resp = it.response
                    Timber.e("Error is ${resp.code}")
                    binding?.loadingLayout?.container?.hide()

                    // A 403 starts a resend to userEmail instead of showing a toast. The resend
                    // observer below then opens the verify-email screen on success or shows its
                    // error.
                    if (resp.code == 403) {

                        authViewModel.resendEmailVerification(userEmail)

                    } else {
                        showFragmentErrorToast(resp.message)
                        Timber.e(resp.message ?: "")
                    }
                }
                if (it is AppState.Loading) {
                    binding?.loadingLayout?.container?.visibility = View.VISIBLE
                }
            }
        }

        // The identity check against handledProfileState ignores a replayed profile state that was
        // already acted on.
        accountViewModel.profile.liveData.observe(viewLifecycleOwner) { it ->
            if (it === handledProfileState) return@observe
            handledProfileState = it
            if (it is AppState.Success) {
                val data = it.response
                val user = data.data
                val sessionUser = sessionManager.getUser()
                val intercomUser = Registration.create()
                    .withUserId(sessionUser.user?.id ?: UUID.randomUUID().toString())
                Intercom.client().registerIdentifiedUser(intercomUser)


                val userAttribute: UserAttributes
                userAttribute = UserAttributes.Builder()
                    .withName(sessionUser.user?.firstName + " " + sessionUser.user?.lastName)
                    .withEmail(sessionUser.user?.email)
                    .build()
                val intercomClient = Intercom.client()

                intercomClient.updateUser(userAttribute)



                //Segment
                if (!sessionManager.settings.getBoolean(
                        sessionManager.segmentVerifyStateKey,
                        false
                    )
                ) {
                    // This block runs only while segmentVerifyStateKey is false. The flag is then
                    // set true even if id or email was null, so identification is tried at most
                    // once while the flag stays set.
                    val userId = user.user?.id
                    val userMail = user.user?.email
                    if (userId != null && userMail != null) {
                        segment.identifyUser(userId, userMail)
                    }
                    sessionManager.settings.putBoolean(sessionManager.segmentVerifyStateKey, true)
                }


                // Without a KYC purpose the user goes to the needs screen,
                // otherwise to the main navigation


                val purpose = user.kyc?.purpose

                // A null or empty KYC purpose sends the user to the needs screen, and the
                // token-expired flag is left as it is.
                if (purpose.isNullOrEmpty()) {


                    navigateTo(
                        findNavController(),
                        ActionOnlyNavDirections(R.id.action_loginFragment_to_greyNeedFragment)
                    )
                } else {
                    sessionManager.setUserTokenExpired(false)
                    findNavController().apply {
                        // Popping auth_navigation inclusively removes the whole auth graph, this
                        // screen included, so Back from the main graph cannot return to login.
                        popBackStack(R.id.auth_navigation, true)
                        navigate(R.id.mobile_navigation, null, null)
                    }
                }

            }

            // Hides the overlay and shows the server message. Navigation stays on this screen.
            if (it is AppState.Error) {
                val resp = it.response
                Timber.e("Error is ${resp.code}")
                binding?.loadingLayout?.container?.visibility = View.GONE
                val message = resp.message.toString()
                Timber.e(message)
                showFragmentErrorToast(resp.message)
            }

        }

        // Receives the result of the resend started by a 403 login error. It uses the same
        // identity check so a replayed state does not navigate twice.
        authViewModel.resendEmailVerificationState.liveData.observe(viewLifecycleOwner) { it ->
            if (it === handledResendState) return@observe
            handledResendState = it

            if (it is AppState.Success) {
                val data = it.response
                val message = data.data
                binding?.loadingLayout?.container?.visibility = View.GONE

                //Navigate to verify email

                navigateTo(findNavController(),
                    ActionOnlyNavDirections(R.id.action_loginFragment_to_verifyEmailFragment))

            }

            if (it is AppState.Error) {
                val resp = it.response
                Timber.e("Error is ${resp.code}")
                binding?.loadingLayout?.container?.visibility = View.GONE
                showFragmentErrorToast(resp.message)
            }
        }


        binding?.backView?.onSafeClick {
            findNavController().popBackStack()
        }


        binding?.emailEt?.let {
            // A separate SessionManager instance is created here to read the email saved under
            // biometricEmailKey, which prefills the field (empty if nothing is saved).
            val sessionManager = SessionManager()
            it.setText(sessionManager.settings.getString(sessionManager.biometricEmailKey, ""))
        }


        // Validates as the user types but skips an empty field. Any error display is left to
        // validateEmail with the emailLayout it is given.
        binding?.emailEt?.onChange { s ->
            if (s.isNotEmpty()) {
                val isValidEmail: Boolean? = validateEmail(binding?.emailEt!!,
                    binding?.emailLayout!!,
                    R.string.invalid_email)
                if (isValidEmail == true) {
                    Timber.e("Valid Email $s")
                }
            }
        }


        // Like the email check: runs only for non-empty input, and the result is only logged.
        binding?.passwordEt?.onChange { s ->
            if (s.isNotEmpty()) {
                val isValidPassword: Boolean? =
                    validatePasswordLength(binding?.passwordEt!!, binding?.passwordLayout!!)

                if (isValidPassword == true) {
                    Timber.e("Valid Password")
                }
            }
        }


        binding?.forgotPasswordBtn?.onSafeClick {

            navigateTo(findNavController(),
                ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment))

        }


        // Both fields are validated again here, because the change listeners skip empty input. The
        // password is checked only after the email passes.
        binding?.loginBtn?.onSafeClick {
            val isValidEmail = validateEmail(binding?.emailEt!!,
                binding?.emailLayout!!,
                R.string.invalid_email)
            if (isValidEmail == true) {
                val isValidPassword: Boolean =
                    validatePasswordLength(binding?.passwordEt!!, binding?.passwordLayout!!)

                if (isValidPassword == true) {

                    // The button is disabled before the asynchronous token request starts.
                    binding?.loginBtn?.disable()

                    // The token arrives asynchronously. FcmTokenCompleteListener gets this
                    // fragment so it can act on the screen when the task completes.
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(FcmTokenCompleteListener(this))


                }
            }
        }


        // Interactive Text
        val agreement = SpannedString(getText(R.string.create_your_account))

        // Reads Annotation spans embedded in the create_your_account string resource. Each span
        // marks a range of text to make clickable.
        val annotations = agreement.getSpans(0, agreement.length, Annotation::class.java)
        val s = SpannableString(agreement)

        if (annotations != null) {
            for (annotation in annotations) {
                // Only annotations with key "action" are used. The value is lowercased, so
                // "CreateAccount" and "createaccount" both open the register screen.
                if (annotation.key == "action") {
                    when (annotation.value.lowercase()) {
                        "createaccount" -> {
                            val clickableSpan = CustomClickSpan(onClickListener = {
                                navigateTo(findNavController(),
                                    ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment))


                            }, color = Color.parseColor("#428AF5"))
                            // The clickable span covers exactly the annotated range.
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
                            // the span.
                            s.setSpan(clickableSpan,
                                agreement.getSpanStart(annotation),
                                agreement.getSpanEnd(annotation),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        else -> {
                            // Any other action value is still styled in the link colour but does
                            // nothing when tapped.
                            val clickableSpan = CustomClickSpan(onClickListener = {
                            }, color = Color.parseColor("#428AF5"))
                            s.setSpan(clickableSpan,
                                agreement.getSpanStart(annotation),
                                agreement.getSpanEnd(annotation),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        }
                    }
                }
            }
        }

        binding?.createAccountBtn?.text = s
        binding?.createAccountBtn?.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        // A transparent highlight removes the coloured flash that LinkMovementMethod would draw
        // over the tapped text.
        binding?.createAccountBtn?.highlightColor = Color.TRANSPARENT


    }
}
