/*
 * Confirms a newly registered email with a code the user types, then loads the profile and leaves
 * the sign-up flow. The entered code, the stored email, device data and a Firebase messaging token
 * go to AuthViewModel.verifyAccount. A successful verification starts
 * AccountViewModel.getUserProfile, and that profile's observer registers the user with Intercom
 * and picks the next screen. Resending starts a one-minute ResendTimer that keeps the resend
 * controls disabled until it finishes. The handled-state fields skip LiveData values that were
 * already handled, and onDestroyView cancels the timer.
 */
package co.lanrevan.mobile.android.ui.auth

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVerifyEmailBinding
import co.lanrevan.mobile.android.ui.auth.viewModel.RegisterSharedViewModel
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.clearText
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.jaredrummler.android.device.DeviceName
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import timber.log.Timber
import java.util.UUID

class VerifyEmailFragment : BaseViewBindingFragment<FragmentVerifyEmailBinding>() {

    /**
     * Scoped to the activity, so it holds the email entered on earlier registration screens; the
     * two view models below are scoped to this fragment.
     */
    private val registerSharedViewModel: RegisterSharedViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Kept so onDestroyView can cancel the countdown, which otherwise keeps writing to the views
     * of the binding it was given.
     */
    private var resendTimer: ResendTimer? = null
    /**
     * Holds the last verification state object handled; the observer compares by identity, so only
     * a new state object is acted on and a value delivered again to a new observer is skipped.
     */
    private var handledVerifyState: Any? = null
    /**
     * Plays the same role for profile states, so a profile value delivered again does not register
     * or navigate a second time.
     */
    private var handledProfileState: Any? = null

    /**
     * Read on each use from the activity-scoped registration state; it is null while that state
     * holds no email.
     */
    private val email: String?
        get() = registerSharedViewModel.registerState.value?.email

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyEmailBinding
        get() = FragmentVerifyEmailBinding::inflate

    override fun onDestroyView() {
        super.onDestroyView()
        resendTimer?.cancel()
    }

    private fun verifyCode(enteredCode: String) {
        // The code was already passed in, so clearing the field here does not change what is sent.
        binding?.pinEt?.clearText()
        // A messaging token is requested on every attempt, and only the success listener is
        // attached, so a failed token request sends nothing.
        FirebaseMessaging.getInstance()
            .let { task ->
                task.token.addOnSuccessListener { value ->
                    val currentEmail = email
                    if (value != null && currentEmail != null) {
                        // The request is sent only when the callback delivers a non-null value and
                        // an email is known; otherwise no verification call is made.
                        authViewModel.verifyAccount(enteredCode, currentEmail, sessionManager.getDeviceId(),
                            DeviceName.getDeviceName(), value)
                    }
                }
            }
    }

    /**
     * The resend request goes out only when an email is known, but the controls are disabled and
     * the countdown is started either way.
     */
    private fun resendVerificationCode() {
        binding?.run {
            email?.let {
                authViewModel.resendEmailVerification(it)
            }
            resendCodeBtn.isClickable = false
            resendText.isClickable = false
            resendText.isEnabled = false
            resendText.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorLight))
            // Removes the icon for the countdown; ResendTimer.onFinish puts the reload icon back.
            resendText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Inside binding.run, this is the binding, which the timer keeps and updates on each
            // tick.
            resendTimer = ResendTimer(this@VerifyEmailFragment, this).also { timer -> timer.start() }
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun setup() {
        authViewModel.resendEmailVerificationState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                val response = it.response.data
                binding?.loadingLayout?.container?.visibility = View.GONE
                // Falls back to the local string when the server returns no message.
                val successMessage = response.message ?: getString(R.string.email_link_sent)
                showSuccessToast(successMessage)
            }
            if (it is AppState.Loading) {
                binding?.loadingLayout?.container?.visibility = View.VISIBLE
                binding?.loadingLayout?.loadingText?.hide()
            }
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                binding?.loadingLayout?.container?.visibility = View.GONE
                showFragmentErrorToast(it.response.message)
            }
        }
        authViewModel.verifyAccountState.liveData.observe(viewLifecycleOwner) {
            // Identity check, not equality: an equal but newly created state is still handled.
            if (it === handledVerifyState) return@observe
            handledVerifyState = it
            if (it is AppState.Success) {
                val verifyResponse = it.response.data
                binding?.loadingLayout?.container?.hide()
                binding?.loadingLayout?.loadingText?.hide()
                // Verification success only starts the profile fetch; navigation happens in the
                // profile observer below.
                accountViewModel.getUserProfile()
            }
            if (it is AppState.Loading) {
                binding?.loadingLayout?.container?.show()
                binding?.loadingLayout?.loadingText?.show()
                binding?.loadingLayout?.loadingText?.text = getString(R.string.verifying_your_email_address)
            }
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                binding?.loadingLayout?.container?.hide()
                showFragmentErrorToast(it.response.message)
            }
        }
        accountViewModel.profile.liveData.observe(viewLifecycleOwner) {
            if (it === handledProfileState) return@observe
            handledProfileState = it
            if (it is AppState.Success) {
                val profile = it.response.data
                val user = sessionManager.getUser()
                Intercom.client()
                    .registerIdentifiedUser(Registration.create().withUserId(user.user?.userId ?: UUID.randomUUID().toString()))
                val updatedUserAttributes = UserAttributes.Builder()
                    .withName("${user.user?.lastName} ${user.user?.firstName}")
                    .withEmail(user.user?.email)
                    .build()
                Intercom.client().updateUser(updatedUserAttributes)
                val key = sessionManager.segmentVerifyStateKey
                // The identify call runs at most once per stored flag. The flag is set even when
                // the id or email is null, so identify is then skipped on later successes too.
                if (!sessionManager.settings.getBoolean(key, false)) {
                    val userId = profile.user?.userId
                    val userEmail = profile.user?.email
                    if (userId != null && userEmail != null) {
                        segment.identifyUser(userId, userEmail)
                    }
                    sessionManager.settings.putBoolean(key, true)
                }
                // A null or empty KYC purpose leads to the grey-need screen. Otherwise the whole
                // auth graph is popped, including itself, before the main graph opens, so Back
                // cannot return to sign-up.
                when (profile.kyc?.purpose.isNullOrEmpty()) {
                    true -> navigateTo(findNavController(), ActionOnlyNavDirections(R.id.action_verifyEmailFragment_to_greyNeedFragment))
                    false -> {
                        findNavController().apply {
                            popBackStack(R.id.auth_navigation, true)
                            navigate(R.id.mobile_navigation, null, null)
                        }
                    }
                }
            }
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                Timber.d("${it.response.message}")
                showFragmentErrorToast(it.response.message)
            }
        }
        binding?.run {
            backBtn.setOnClickListener {
                findNavController().navigateUp()
            }
            // Reads email when the view is set up; the value is passed through as it is, possibly
            // null.
            description.text = getString(R.string.verify_email_description, email)
            verifyAccountBtn.setOnClickListener {
                // The button and the completion listener both end in verifyCode with the current
                // field text.
                binding?.pinEt?.text?.toString()?.let { code -> verifyCode(code) }
            }
            pinEt.setOnTextCompleteListener { verifyCode(it) }
            resendCodeBtn.setOnSafeClickListener {
                resendVerificationCode()
            }
            resendText.setOnSafeClickListener {
                resendVerificationCode()
            }
            backBtn.setOnSafeClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Counts down 60,000 ms with a tick about every 1,000 ms.
     */
    private class ResendTimer(private val fragment: VerifyEmailFragment, private val binding: FragmentVerifyEmailBinding) :
        CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Skips the update when the fragment has no context, for example after it is detached.
            fragment.context?.run {
                // Integer division truncates: 59,400 ms left shows "59", and 999 ms shows "0".
                val millis = (millisUntilFinished / 1000).toString()
                binding.resendText.text = getString(R.string.resend_code_countdown, millis)
            }
        }

        /**
         * Undoes the disabling done in resendVerificationCode: clickability, enabled state, text,
         * colour and icon.
         */
        override fun onFinish() {
            fragment.context?.run {
                binding.resendCodeBtn.isClickable = true
                binding.resendText.run {
                    isClickable = true
                    isEnabled = true
                    text = getString(R.string.resend_code)
                    setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.reload, 0, 0, 0)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
