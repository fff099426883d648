/*
 * Sends the step's email or skips the step through the repository, on the IO dispatcher, keyed by
 * the prefetched verification. The outcome lands in state: Success with the email sent,
 * SkipSuccess, or Error with the result's error. submitEmail and skip never set InProgress or
 * InvalidEmail themselves; the fragment sets those through updateState.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Missing from the tree; written from its caller (EmailSubmissionFragment): sends the email (or
 * skips the step) and reports the outcome as a state.
 */
internal class EmailSubmissionVm(
    private val repo: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    sealed class State {
        object Initial : State()
        object InvalidEmail : State()
        object InProgress : State()
        /**
         * Keeps the submitted address for whoever observes the success.
         */
        data class Success(val email: String) : State()
        object SkipSuccess : State()
        data class Error(val error: VerificationError) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Initial)
    /**
     * A read-only view of mutableState for observers; only this class, including through
     * updateState, changes it.
     */
    val state: StateFlow<State> = mutableState

    fun updateState(state: State) {
        mutableState.value = state
    }

    fun submitEmail(email: String) {
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            val result = repo.submitEmail(prefetchDataHolder.prefetchedVersion, email)
            // An error in the result becomes Error; otherwise the email passed in is reported as
            // sent.
            mutableState.value = result.error?.let { State.Error(it) } ?: State.Success(email)
        }
    }

    fun skip() {
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            val result = repo.skip(prefetchDataHolder.prefetchedVersion)
            mutableState.value = result.error?.let { State.Error(it) } ?: State.SkipSuccess
        }
    }
}
