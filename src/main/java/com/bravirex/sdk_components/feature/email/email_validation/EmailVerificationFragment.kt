/*
 * Shows the screen where the user types the code sent to their email address, sends each completed
 * code to EmailVerificationVm and reacts to the states its stateFlow emits. Attempt and resend
 * bookkeeping is kept in EmailSharedVm: codeAttemptCount and the saved-state keys
 * ARG_RESEND_COUNT, ARG_LAST_RESEND and ARG_OTP_SUCCESS_SHOWN. A wrong code increases the attempt
 * count. At 3 the screen either opens the attempts-exhausted destination, when the resend limit is
 * also reached, or locks the input. Error and resend-success branches write Initial back into
 * stateFlow, so the collector runs resetToInitial next. showResend chooses between the resend
 * button, a cool-down timer and a limit message.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailVerificationBinding
import com.bravirex.sdk_components.analytics.events.email.EmailCodeFailed
import com.bravirex.sdk_components.analytics.events.email.EmailCodeObtained
import com.bravirex.sdk_components.analytics.events.email.EmailResent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.hideKeyboard

internal class EmailVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_verification) {
    private val binding by viewBinding(MetamapFragmentEmailVerificationBinding::bind)

    /**
     * Scoped to this fragment, while emailSharedVm is obtained through Koin's shared variant and
     * gets this fragment's arguments as its state bundle, so its counters are kept apart from this
     * view model.
     */
    private val emailVerificationVm by viewModel<EmailVerificationVm>()
    private val emailSharedVm by sharedStateViewModel<EmailSharedVm>(state = { requireArguments() })

    /**
     * Throws if the arguments lack ARG_EMAIL; createDestination always puts it there.
     */
    private val email: String by lazy { requireArguments().getString(ARG_EMAIL)!! }

    override val screenName = "EmailVerification"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit of the code, partial or complete, goes through onCodeEntered.
        binding.pcvPassCode.onChangeListener = object : PassCodeView.OnChangeListener {
            override fun onEnteredCodeChanged(enteredCode: String, completed: Boolean) = onCodeEntered(enteredCode, completed)
        }
        binding.pcvPassCode.showError = false
        binding.tvSubtitle.text = String.format(
            "%s \n %s",
            getString(R.string.metamap_subtitle_prefix_email_verification),
            // Masks the local part of the address, keeping its first character
            buildString {
                email.forEachIndexed { index, c ->
                    if (index in 1 until email.indexOf('@')) append('\u25CF')
                    else append(c)
                }
            }

        )

        // Collection follows the view's lifecycle: it runs only while the view is at least started
        // and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            emailVerificationVm.stateFlow.collect { state ->

                when (state) {
                    is EmailVerificationVm.State.Initial -> resetToInitial()
                    is EmailVerificationVm.State.EmailVerificationInProgress -> {
                        // While the request runs, input is locked, old errors are hidden and the
                        // spinner replaces the resend button.
                        binding.pcvPassCode.isEnabled = false
                        binding.pcvPassCode.isClickable = false
                        binding.pcvPassCode.showError = false
                        binding.tvError.visibility = View.INVISIBLE
                        binding.pbProgress.visibility = View.VISIBLE

                        binding.btnActionPrimary.visibility = View.INVISIBLE
                    }
                    is EmailVerificationVm.State.EmailVerificationError -> {

                        val error = state.error.type
                        val attemptsExhaustedError =
                            AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED

                        when (error) {

                            MediaVerificationError.EMAIL_TOO_MANY_RESENDS -> {
                                // Writes RESEND_LIMIT under ARG_RESEND_COUNT before showError,
                                // whose showResend call then checks hasReachedResendLimit.
                                emailSharedVm.savedState["ARG_RESEND_COUNT"] = EmailSharedVm.RESEND_LIMIT
                                showError(error)
                            }

                            MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS -> {
                                emailSharedVm.codeAttemptCount = 3
                                if (emailSharedVm.hasReachedResendLimit()) {
                                    navigation.navigateTo(AttemptsExhaustedFragment.createDestination(attemptsExhaustedError))
                                } else {
                                    showVerificationFailed()
                                }
                            }

                            MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE -> {

                                // Pre-increment, so the check below sees the updated count: 0→1
                                // shows the plain wrong-code text, 1→2 shows attempts left, 2→3
                                // ends the attempts.
                                ++emailSharedVm.codeAttemptCount

                                if (emailSharedVm.codeAttemptCount == 3) {
                                    if (emailSharedVm.hasReachedResendLimit()) {
                                        navigation.navigateTo(
                                            AttemptsExhaustedFragment.createDestination(
                                                attemptsExhaustedError
                                            )
                                        )
                                    } else {
                                        showVerificationFailed()
                                    }
                                } else {

                                    binding.pcvPassCode.isEnabled = true
                                    binding.pcvPassCode.isClickable = true
                                    // Tapping the wrong code clears it. onCodeEntered removes this
                                    // listener on the next edit.
                                    binding.pcvPassCode.setOnClickListener {
                                        binding.pcvPassCode.enteredCode = ""
                                    }

                                    // Only counts 1 and 2 reach here. At 2 the label gets 3 - 2 =
                                    // 1 attempt left; at 1 the generic wrong-code description is
                                    // used.
                                    val errorText = if (emailSharedVm.codeAttemptCount > 1) {
                                        String.format(
                                            getString(R.string.metamap_label_attempt_left),
                                            3 - emailSharedVm.codeAttemptCount
                                        )
                                    } else {
                                        getString(MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE.descriptionRes)
                                    }

                                    showError(MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE, errorText)
                                }
                            }

                            else -> {
                                // Resetting before navigating means a collector that starts later
                                // gets Initial, because a StateFlow gives new collectors its
                                // current value, and not this error again.
                                emailVerificationVm.stateFlow.value = EmailVerificationVm.State.Initial
                                val errorData = error.toErrorScreenInputData(requireContext())
                                navigation.navigateTo(BaseErrorFragment.createDestination(errorData))
                            }
                        }
                    }
                    is EmailVerificationVm.State.EmailVerificationSuccess -> navigation.goToNextStep()
                    is EmailVerificationVm.State.CodeResendError -> {
                        val error = state.error.type

                        // Setting Initial first also makes the collector run resetToInitial, which
                        // re-enables input and the resend controls.
                        emailVerificationVm.stateFlow.value = EmailVerificationVm.State.Initial

                        // A failed resend of this type only shows a toast and leaves the user on
                        // this screen; any other resend error leads to the error screen.
                        if (error == MediaVerificationError.EMAIL_VERIFICATION_FAILED) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.metamap_label_something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            navigation.navigateTo(
                                BaseErrorFragment.createDestination(error.toErrorScreenInputData(requireContext()))
                            )
                        }
                    }
                    is EmailVerificationVm.State.CodeResendSuccess -> {
                        // The count is cleared before Initial is emitted, because resetToInitial
                        // checks it against 3 to decide whether to show the failed state.
                        emailSharedVm.clearCodeAttemptCount()
                        emailVerificationVm.stateFlow.value = EmailVerificationVm.State.Initial
                    }
                }
            }
        }
    }

    /**
     * Any edit hides the previous error and drops the tap-to-clear listener. Only a completed code
     * hides the keyboard, starts verification and records the analytics event.
     */
    private fun onCodeEntered(code: String, isCompleted: Boolean) {
        binding.tvError.visibility = View.INVISIBLE
        binding.pcvPassCode.showError = false
        binding.pcvPassCode.setOnClickListener(null)
        if (isCompleted) {
            binding.pcvPassCode.hideKeyboard()
            emailVerificationVm.verifyEmail(email, code)
            trackEvent(EmailVerificationEvent(EmailCodeObtained()))
        }
    }

    /**
     * Puts the screen into its waiting state for a resend: the code is cleared, input locked, and
     * the spinner replaces the resend button.
     */
    private fun onCodeResendProgress() {
        binding.pcvPassCode.enteredCode = ""
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false
        binding.pcvPassCode.hideKeyboard()
        binding.pcvPassCode.showError = false
        binding.tvError.visibility = View.INVISIBLE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
    }

    /**
     * text, when given, replaces the error's own description. Because tvError is made visible
     * before showResend runs, the limit branch there leaves this text in place.
     */
    private fun showError(error: MediaVerificationError, text: String? = null) {
        binding.pcvPassCode.showError = true
        binding.tvError.visibility = View.VISIBLE

        binding.tvError.text = text ?: getString(error.descriptionRes)

        binding.pbProgress.visibility = View.INVISIBLE

        showResend()

    }

    /**
     * With 3 attempts used, the failure state is kept; otherwise the input is cleared, unlocked
     * and stripped of the tap-to-clear listener.
     */
    fun resetToInitial() {
        if (emailSharedVm.codeAttemptCount == 3) showVerificationFailed()
        else {
            binding.pcvPassCode.enteredCode = ""
            binding.pcvPassCode.setOnClickListener(null)
            binding.pcvPassCode.isEnabled = true
            binding.pcvPassCode.isClickable = true
            binding.pcvPassCode.showError = false
            binding.tvError.visibility = View.INVISIBLE
            binding.pbProgress.visibility = View.INVISIBLE

            showResend()
        }
    }

    /**
     * Called after every error and reset, and again when a cool-down ends. It hides the timer
     * first, then shows exactly one of: the limit message, the resend button or a running
     * countdown.
     */
    private fun showResend() {
        binding.tvResendTimer.visibility = View.INVISIBLE

        if (emailSharedVm.hasReachedResendLimit()) {
            binding.btnActionPrimary.visibility = View.INVISIBLE

            // Skipped when an error is already showing, so showError's text is not overwritten.
            if (binding.tvError.visibility != View.VISIBLE) {
                binding.tvError.visibility = View.VISIBLE

                // The first time the limit is met, a green success label is shown and the flag is
                // stored. From then on the red too-many-resends text is shown instead.
                if (emailSharedVm.savedState.get<Boolean>("ARG_OTP_SUCCESS_SHOWN") ?: false) {
                    binding.tvError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.metamap_color_red,
                            null
                        )
                    )
                    binding.tvError.text = getString(R.string.metamap_error_description_too_many_resends)
                } else {
                    emailSharedVm.savedState["ARG_OTP_SUCCESS_SHOWN"] = true
                    binding.tvError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.metamap_green_text,
                            null
                        )
                    )
                    binding.tvError.text = getString(R.string.metamap_label_otp_success)
                }
            }
        } else {
            // ARG_LAST_RESEND is read as the time the cool-down ends. If it is missing it counts
            // as 0, so the button shows at once; a stored value 30 s ahead starts a countdown
            // instead.
            val now = System.currentTimeMillis()

            if (now > (emailSharedVm.savedState.get<Long>("ARG_LAST_RESEND") ?: 0L)) {
                // While the spinner is showing a request is in flight, so the button stays hidden,
                // though its click handler is still attached.
                if (binding.pbProgress.visibility != View.VISIBLE) {
                    binding.btnActionPrimary.visibility = View.VISIBLE
                }

                // Debounced so that a quick double tap does not send two resend requests.
                binding.btnActionPrimary.setOnDebouncedClickListener {
                    trackEvent(EmailVerificationEvent(EmailResent()))
                    emailVerificationVm.resendCode(email)
                }
            } else {

                binding.btnActionPrimary.visibility = View.INVISIBLE
                binding.tvResendTimer.visibility = View.VISIBLE

                // The countdown runs in the view's lifecycle scope, so it is cancelled with the
                // view. onTick formats each remaining value into the timer label.
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    trackCoolDown(
                        endTimeMillis = emailSharedVm.savedState.get<Long>("ARG_LAST_RESEND") ?: 0L,
                        onTick = { time ->
                            binding.tvResendTimer.text = String.format(
                                getString(R.string.metamap_label_sms_check_resend_android),
                                time
                            )
                        },
                        onFinish = {
                            if (binding.tvResendTimer.visibility == View.VISIBLE) {
                                // Re-evaluates only if the timer is still visible, so a state
                                // change that hid it in the meantime is not overridden.
                                showResend()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Locks input and shows the EMAIL_TOO_MANY_RESENDS description, with the final attempt count
     * sent in the failure event.
     */
    private fun showVerificationFailed() {
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false

        showError(MediaVerificationError.EMAIL_TOO_MANY_RESENDS)
        trackEvent(EmailVerificationEvent(EmailCodeFailed(emailSharedVm.codeAttemptCount)))
    }

    companion object {

        const val ARG_COOL_DOWN: String = "ARG_COOL_DOWN"
        const val ARG_EMAIL: String = "ARG_EMAIL"


        /**
         * Packs the email read by the email property, along with the attempt limit and cool-down
         * values, into the bundle of the destination that leads to this screen.
         */
        fun createDestination(
            attemptLimit: Int,
            coolDown: Int,
            email: String
        ): MetamapDestination {

            return MetamapDestination(R.id.toEmailVerification, bundleOf(
                ARG_EMAIL to email,
                "ARG_ATTEMPT_LIMIT" to attemptLimit,
                ARG_COOL_DOWN to coolDown
            ))
        }
    }
}
