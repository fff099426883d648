/*
 * Runs the email verification and code resend calls and publishes each outcome as a State in
 * stateFlow. Both actions launch a coroutine in viewModelScope and send the prefetched version as
 * the id. Then they call the repository and turn the response's error field into a State. Nothing
 * serializes overlapping calls, so the last coroutine to finish sets the value.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class EmailVerificationVm(
    private val repository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * Each error state carries the repository's VerificationError unchanged.
     */
    sealed class State {
        object Initial : State()

        object EmailVerificationInProgress : State()

        object EmailVerificationSuccess : State()

        data class EmailVerificationError(val error: VerificationError) : State()
        object CodeResendSuccess : State()

        data class CodeResendError(val error: VerificationError) : State()
    }

    /**
     * StateFlow skips values equal to the current one, so a second identical object state, such as
     * two resend successes in a row, does not notify collectors again.
     */
    val stateFlow: MutableStateFlow<State> = MutableStateFlow(State.Initial)

    fun verifyEmail(email: String, code: String) {
        viewModelScope.launch {
            val prefetchedVersion = prefetchDataHolder.prefetchedVersion
            val verifyEmailResponse = repository.verifyEmail(id = prefetchedVersion, code = code, email = email)
            when {
                verifyEmailResponse.error == null -> {
                    trackEvent(EmailVerificationEvent(Processed()))
                    stateFlow.value = State.EmailVerificationSuccess
                }

                // This error type still counts as a successful verification
                verifyEmailResponse.error.type == MediaVerificationError.INPUT_LOCKED -> {
                    trackEvent(EmailVerificationEvent(Processed()))
                    stateFlow.value = State.EmailVerificationSuccess
                }

                else -> {
                    // No analytics event is sent for these errors.
                    val error = verifyEmailResponse.error
                    stateFlow.value = State.EmailVerificationError(error)
                }
            }
        }
    }

    fun resendCode(email: String) {
        viewModelScope.launch {
            val prefetchedVersion = prefetchDataHolder.prefetchedVersion
            val verifyEmailResponse = repository.submitEmail(prefetchedVersion, email)

            // A null error maps to CodeResendSuccess. Any error is wrapped in CodeResendError.
            stateFlow.value = verifyEmailResponse.error?.let {
                State.CodeResendError(it)
            } ?: State.CodeResendSuccess
        }
    }
}
