/*
 * Uploads one selfie file as soon as the view model is created and exposes the outcome as a state
 * flow. The upload uses the prefetched version from PrefetchDataHolder and the path given at
 * construction, and the fragment watches state to decide where to navigate.
 */
package com.bravirex.sdk_components.feature.selfie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SelfieUploadVm(
    path: String?,
    private val selfieRepo: SelfieRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    sealed class State {
        object Loading : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

    /**
     * Starts as Loading and changes once, to Success or Error, when the upload returns.
     */
    val state = MutableStateFlow<State>(State.Loading)

    init {
        state.value = State.Loading
        // Launched from init, so the upload runs once per view model instance; path!! throws if
        // the path is null.
        viewModelScope.launch(Dispatchers.Main) {
            selfieRepo.upload(prefetchDataHolder.prefetchedVersion, path!!).let { result ->
                result.error.let { error ->
                    when {
                        // A NON_BLOCKING error counts as success, so the user goes on and the
                        // Uploaded event is tracked just as when there is no error.
                        error == null || error.type == MediaVerificationError.NON_BLOCKING -> {
                            trackEvent(BiometryUploadEvent(Uploaded(), "selfie"))
                            state.value = State.Success
                        }
                        else -> state.value = State.Error(error)
                    }
                }
            }
        }
    }
}
