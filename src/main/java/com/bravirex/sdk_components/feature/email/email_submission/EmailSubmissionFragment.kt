/*
 * Collects an email address, checks it against Android's email pattern, submits it through
 * EmailSubmissionVm and then routes to the verification screen, the error screen or the next step.
 * Click handlers only push states into the view model, and a coroutine collecting its state
 * redraws the views and navigates. The shared view model's saved state holds the last submitted
 * email and a resend time, and its resend-limit check lets the primary button reopen verification
 * without submitting again. States that navigate are reset to Initial first, so a later collection
 * does not navigate twice.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailSubmissionBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.email.EmailDenied
import com.bravirex.sdk_components.analytics.events.email.EmailObtained
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class EmailSubmissionFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_submission) {

    companion object {
        private const val ARG_IS_OPTIONAL = "ARG_IS_OPTIONAL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
    }

    /**
     * Read lazily on first use; requireArguments throws without an arguments bundle, and a missing
     * key yields the Bundle default of false or 0.
     */
    private val isOptional : Boolean by lazy { requireArguments().getBoolean(ARG_IS_OPTIONAL) }
    private val attemptLimit : Int by lazy { requireArguments().getInt(ARG_ATTEMPT_LIMIT) }
    private val coolDown : Int by lazy { requireArguments().getInt(ARG_COOL_DOWN)}
    private val binding by viewBinding(MetamapFragmentEmailSubmissionBinding::bind)
    private val viewModel: EmailSubmissionVm by viewModel()
    /**
     * The shared view model's saved state is seeded from this fragment's arguments and holds the
     * ARG_LAST_EMAIL and ARG_LAST_RESEND keys read below.
     */
    private val sharedViewModel: EmailSharedVm by sharedStateViewModel(state = { requireArguments() })

    override val screenName: String
        get() = "emailInput"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracked only on first creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) trackEvent(EmailVerificationEvent(Started()))

        with(binding) {
            utvSkip.setOnDebouncedClickListener {
                // InProgress hides the buttons and disables the field while the skip runs;
                // SkipSuccess then moves to the next step.
                viewModel.updateState(EmailSubmissionVm.State.InProgress)
                viewModel.skip()

                trackEvent(UserActionEvent(Clicked(), screenName, "skipButton"))
            }

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the field error and returns to Initial; setting Initial when
                    // it is already current may not reach the collector again, so the idle view is
                    // redrawn here directly.
                    if (viewModel.state.value is EmailSubmissionVm.State.Initial) { showIdleState() }
                    etEmail.setError(false)
                    viewModel.updateState(EmailSubmissionVm.State.Initial)
                }
            })

            // The keyboard action reuses the primary button's debounced handler, and the click
            // result is returned as whether the action was handled.
            etEmail.setOnEditorActionListener { _, _, _ ->
                binding.tvActionPrimary.performClick()
            }

            tvActionPrimary.setOnDebouncedClickListener {
                // Stored by the Success branch below, so it is null until one submission has
                // succeeded.
                val lastEnteredEmail = sharedViewModel.savedState.get<String>("ARG_LAST_EMAIL")

                // Once the limit is reached no new email is sent; the last stored one is reused,
                // and the !! throws if none was ever stored.
                if (sharedViewModel.hasReachedResendLimit()) {
                    trackEvent(EmailVerificationEvent(EmailObtained()))
                    trackEvent(UserActionEvent(Clicked(), screenName, "sendButton"))
                    navigation.navigateTo(EmailVerificationFragment.createDestination(attemptLimit, coolDown, lastEnteredEmail!!))
                    return@setOnDebouncedClickListener
                }

                val currentTime = System.currentTimeMillis()
                val lastResendTime = sharedViewModel.savedState.get<Long>("ARG_LAST_RESEND") ?: 0L

                // A missing resend time counts as 0, so the first submit always passes. With a
                // stored time of 10000 and a current time of 9000, the else branch runs and only
                // the same email as before, compared after trimming, may reopen verification.
                if (currentTime > lastResendTime) {
                    submitEmail()
                } else {
                    if (lastEnteredEmail.isNullOrEmpty() || lastEnteredEmail != etEmail.text.toString().trim()) {
                        tvError.visibility = View.VISIBLE
                        tvError.setText(R.string.metamap_email_error_resend_locked)
                        return@setOnDebouncedClickListener
                    }

                    navigation.navigateTo(EmailVerificationFragment.createDestination(attemptLimit, coolDown, lastEnteredEmail))
                }
            }
        }

        // launchWhenStarted suspends collection while the view is stopped, so navigation is not
        // started from the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is EmailSubmissionVm.State.Initial -> showIdleState()
                    is EmailSubmissionVm.State.InvalidEmail -> showError(getString(MediaVerificationError.INVALID_EMAIL.descriptionRes))
                    is EmailSubmissionVm.State.InProgress -> {
                        with(binding) {
                            tvError.visibility = View.INVISIBLE
                            pbProgress.visibility = View.VISIBLE
                            // When optional, skip becomes INVISIBLE and keeps its space, so the
                            // layout does not jump; otherwise it stays GONE.
                            utvSkip.visibility = if (isOptional) View.INVISIBLE else View.GONE
                            tvActionPrimary.visibility = View.INVISIBLE
                            etEmail.isEnabled = false
                        }
                    }

                    is EmailSubmissionVm.State.Success -> {
                        // The email is stored and the resend recorded before the state resets to
                        // Initial, so returning here finds the data the primary button needs.
                        sharedViewModel.savedState.set("ARG_LAST_EMAIL", state.email)
                        sharedViewModel.onResendRequested()
                        viewModel.updateState(EmailSubmissionVm.State.Initial)
                        navigation.navigateTo(
                            EmailVerificationFragment.createDestination(attemptLimit, coolDown, state.email)
                        )
                    }

                    is EmailSubmissionVm.State.SkipSuccess -> { navigation.goToNextStep() }

                    is EmailSubmissionVm.State.Error -> {
                        // The error kind decides: continue to the next step, show it inline, or open the error screen
                        when (state.error.type) {
                            // Input and lock errors stay inline, INPUT_LOCKED skips the step
                            // entirely, and every other type opens the error screen.
                            MediaVerificationError.INVALID_EMAIL, MediaVerificationError.EMAIL_RESEND_LOCKED ->
                                showError(getString(state.error.type.descriptionRes))

                            MediaVerificationError.INPUT_LOCKED ->
                                navigation.goToNextStep()

                            else -> {
                                // Reset first so that coming back from the error screen shows the
                                // idle form and does not reopen it.
                                viewModel.updateState(EmailSubmissionVm.State.Initial)
                                navigation.navigateTo(
                                    BaseErrorFragment.createDestination(
                                        state.error.type.toErrorScreenInputData(requireContext())
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun submitEmail() {
        // The text is matched untrimmed, so surrounding spaces make it fail the pattern.
        val email = binding.etEmail.text.toString()
        if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            viewModel.updateState(EmailSubmissionVm.State.InProgress)
            viewModel.submitEmail(email)
        } else {
            trackEvent(EmailVerificationEvent(EmailDenied()))
            viewModel.updateState(EmailSubmissionVm.State.InvalidEmail)
        }
    }

    /**
     * Restores the form; at the resend limit it keeps the field disabled with the too-many-resends
     * message, leaving only the button that reopens verification.
     */
    private fun showIdleState() {
        with(binding) {
            pbProgress.visibility = View.INVISIBLE
            utvSkip.visibility = if (isOptional) View.VISIBLE else View.GONE
            tvActionPrimary.visibility = View.VISIBLE

            if (sharedViewModel.hasReachedResendLimit()) {
                tvError.setText(getString(MediaVerificationError.EMAIL_TOO_MANY_RESENDS.descriptionRes))
                tvError.visibility = View.VISIBLE
                etEmail.isEnabled = false
            } else {
                tvError.visibility = View.INVISIBLE
                etEmail.isEnabled = true
            }
        }
    }

    /**
     * Starts from the idle view and then overwrites the message, so this text replaces the
     * resend-limit message when both apply.
     */
    private fun showError(text: String) {
        showIdleState()
        binding.etEmail.setError(true)
        with(binding.tvError) {
            setText(text)
            visibility = View.VISIBLE
        }
    }
}
