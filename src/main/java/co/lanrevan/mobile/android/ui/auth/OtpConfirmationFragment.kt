/*
 * Runs the one-time-code step of sign-in: it submits the entered code and, on success, sets up the
 * signed-in user and moves to the next screen. The login button calls authViewModel.loginMFA with
 * the navigation arguments. A successful login sets the Intercom hash and requests the profile
 * from accountViewModel. A successful profile registers the user with Intercom, identifies them
 * with segment once, clears the token-expired flag and navigates. The resend controls call
 * resendMFA and lock themselves behind a 60-second countdown, whose timer onDestroyView cancels.
 */
package co.lanrevan.mobile.android.ui.auth

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentOtpConfirmationBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.disableView
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.showView
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.domain.model.User
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import timber.log.Timber
import java.util.UUID

/**
 * Screen that collects the verification code and reacts to the login, resend and profile results.
 */
class OtpConfirmationFragment :
    BaseViewBindingFragment<FragmentOtpConfirmationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtpConfirmationBinding
        get() = FragmentOtpConfirmationBinding::inflate

    private val authViewModel by viewModels<AuthViewModel>()

    private val accountViewModel by viewModels<AccountViewModel>()

    val args by navArgs<OtpConfirmationFragmentArgs>()

    /**
     * Read on first access from a newly constructed SessionManager and nullable. It supplies the
     * Intercom user id and the segment identity.
     */
    private val user: User? by lazy { SessionManager().getUser().user }

    /**
     * Each lazy value below reads one navigation argument on first access. deviceId, deviceName,
     * fcm and password go to loginMFA, email goes to resendMFA and login tracking, and mfaType
     * chooses the title and whether resend is shown.
     */
    private val deviceId by lazy {
        args.deviceId
    }

    private val deviceName by lazy {
        args.deviceName
    }

    private val fcm by lazy {
        args.fcm
    }

    private val password by lazy {
        args.password
    }

    private val mfaType by lazy {
        args.mfaType
    }

    private val email by lazy {
        args.email
    }

    /**
     * Kept so onDestroyView can cancel it. Each resend assigns a new timer here.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Reset to false on each successful loginMFA and set to true by the first profile Success
     * handled after it. The profile observer does not consume its events, so a second delivery of
     * the same state would otherwise register and navigate again.
     */
    private var profileHandled = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks and onFinish from writing to views of a destroyed layout.
        countDownTimer?.cancel()
    }

    /**
     * Does nothing while the binding is null. Otherwise it requests a new code for email, makes
     * both resend controls unclickable, greys the text and removes its icon. It then counts down
     * for 60 seconds in one-second ticks before restoring them.
     */
    private fun resendVerificationCode() {
        binding?.let { mBinding ->
            authViewModel.resendMFA(email)

            with(mBinding) {
                resendCodeBtn.isClickable = false
                resendText.isClickable = false
                resendText.isEnabled = false
                resendText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColorLight
                    )
                )
                resendText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        context?.apply {
                            // Whole seconds come from integer division: at 42,900 ms remaining the
                            // text shows "42".
                            resendText.text =
                                getString(
                                    R.string.resend_code_countdown,
                                    (millisUntilFinished / 1000).toString()
                                )
                        }
                    }

                    override fun onFinish() {
                        // Skipped once the fragment has no context. The ctx label makes getColor
                        // receive the Context rather than the TextView inside apply.
                        context?.apply ctx@{
                            with(mBinding) {
                                resendCodeBtn.isClickable = true
                                resendText.apply {
                                    isClickable = true
                                    isEnabled = true
                                    text = getString(R.string.resend_code)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@ctx,
                                            R.color.colorBlack
                                        )
                                    )
                                    // Puts the reload icon back at the start edge, undoing the
                                    // cleared drawables.
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.reload,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            }
                        }
                    }
                }
                countDownTimer?.start()
            }
        }
    }

    override fun setup() {

        with(authViewModel) {
            // consume() yields each state at most once, so a re-attached observer does not replay
            // an old toast. On Success the loading overlay is hidden and the server message is
            // shown if present.
            resendMFAState.liveData.observe(viewLifecycleOwner) {
                it.consume()?.let { state ->
                    when (state) {
                        is AppState.Success -> {
                            val response = state.response?.data as LoginResponse
                            binding?.loadingLayout?.container?.hideView()
                            response.message?.let {
                                showSuccessToast(it)
                            }
                        }
                        is AppState.Error -> {
                            // On failure the code is logged, the overlay is hidden and the message
                            // goes to the error toast.
                            Timber.e("Error is ${state.response.code}")
                            binding?.loadingLayout?.container?.hideView()
                            state.response.message.let {
                                showFragmentErrorToast(it)
                                Timber.e(it ?: "")
                            }
                        }

                        is AppState.Loading -> binding?.loadingLayout?.container?.showView()
                        else -> {}
                    }
                }
            }

            loginMFAState.liveData.observe(viewLifecycleOwner) {
                it.consume()?.let { state ->
                    when (state) {
                        is AppState.Success -> {
                            val response = state.response?.data as LoginResponse
                            // The hash is set before the profile request, so it is in place when
                            // the user is registered with Intercom.
                            response.intercomHash?.let { hash ->
                                Intercom.client().setUserHash(hash)
                            }
                            // Clears the guard so the profile result triggered here is processed
                            // once.
                            profileHandled = false
                            accountViewModel.getUserProfile()
                            segment.trackUserLoggedIn(email)
                        }
                        is AppState.Error -> {
                            Timber.e("Error is ${state.response.code}")
                            // Hides the overlay shown by the Loading branch below.
                            binding?.loadingLayout?.container?.visibility = View.GONE
                            state.response.message.let {
                                Timber.e(it ?: "")
                                showFragmentErrorToast(it)
                            }
                        }

                        is AppState.Loading -> binding?.loadingLayout?.container?.visibility = View.VISIBLE
                        else -> {}
                    }
                }
            }
        }

        // Loading and other states fall to else and are ignored here, so the overlay from loginMFA
        // stays visible until navigation or an error.
        accountViewModel.profile.liveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AppState.Success -> with(state.response?.data as ProfileResponse) {
                    if (profileHandled) return@observe
                    profileHandled = true
                    val userData = sessionManager.getUser()
                    val registration = Registration.create()
                        .withUserId(this@OtpConfirmationFragment.user?.userId ?: UUID.randomUUID().toString())
                    Intercom.client().registerIdentifiedUser(registration)
                    val userAttributes = UserAttributes.Builder()
                        .withName("${userData.user?.lastName} ${userData.user?.firstName}")
                        .withEmail(userData.user?.email)
                        .build()
                    Intercom.client().updateUser(userAttributes)

                    // Identify the user with segment only once
                    if (!sessionManager.settings.getBoolean(sessionManager.segmentVerifyStateKey, false)) {
                        user?.let {user ->
                            if (user.userId != null && user.email != null) {
                                segment.identifyUser(user.userId, user.email)
                            }
                        }
                        sessionManager.settings.putBoolean(sessionManager.segmentVerifyStateKey, true)
                    }

                    // Cleared before navigating so the next screens see a valid session.
                    sessionManager.setUserTokenExpired(false)

                    // An empty or null kyc purpose goes to the grey-need screen. Otherwise the
                    // whole auth graph is popped, inclusive, and pin setup opens, so back cannot
                    // return to this screen.
                    if (kyc?.purpose.isNullOrEmpty()) {
                        findNavController()
                            .navigate(R.id.action_otpConfirmationFragment_to_greyNeedFragment)
                    } else {
                        with(findNavController()) {
                            popBackStack(R.id.auth_navigation, true)
                            navigate(R.id.pin_setup_navigation)
                        }
                    }
                }

                is AppState.Error -> {
                    // Logs the code and message, hides the overlay and shows the error toast.
                    Timber.e("Error is ${state.response.code}")
                    binding?.loadingLayout?.container?.hideView()
                    state.response.message.let {
                        Timber.e(it.toString())
                        showFragmentErrorToast(it)
                    }
                }
                else -> return@observe
            }
        }

        binding?.let { mBinding ->

            val message = when (mfaType) {
                "sms" -> R.string.mfaSmsTitle
                "totp" -> R.string.mfaTotpTitle
                "email" -> R.string.mfaEmailTitle
                else -> R.string.mfaDefaultTitle
            }

            mBinding.description.text = getString(message)

            with(mBinding) {
                backView.setOnSafeClickListener {
                    // Delegates to the activity's back handling.
                    requireActivity().onBackPressed()
                }

                loginBtn.setOnSafeClickListener {
                    // The code is trimmed before submission. A null field becomes the text "null"
                    // through toString.
                    authViewModel.loginMFA(
                        binding?.pinEt?.text.toString().trim(),
                        deviceId,
                        deviceName,
                        fcm,
                        password
                    )
                    // Disabled after submitting so repeated taps do not start parallel logins.
                    binding?.loginBtn?.disableView()
                }
                // Hidden only for "totp". Every other type, including an unknown one, shows the
                // resend button.
                resendCodeBtn.visibility = if(mfaType == "totp") View.GONE else View.VISIBLE
                // The button and the text both start the same resend and countdown.
                resendCodeBtn.setOnSafeClickListener {
                    resendVerificationCode()
                }
                resendText.setOnSafeClickListener {
                    resendVerificationCode()
                }
            }
        }

    }
}
