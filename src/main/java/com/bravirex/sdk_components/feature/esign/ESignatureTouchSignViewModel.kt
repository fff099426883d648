/*
 * Uploads a touch-drawn signature file and publishes the outcome as a state flow. Each upload call
 * launches a coroutine in the view-model scope, passes the prefetched version and the file path to
 * the upload repo, and sets Error when the result carries an error, otherwise Success.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ESignatureTouchSignViewModel(
    private val esignImageUpload: ESignSignatureTouchSignUploadRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * Starts at Initial; state exposes this same flow as read-only.
     */
    val mutableState = MutableStateFlow<State>(State.Initial)

    val state: StateFlow<State> = mutableState

    fun upload(filePath: String) {
        viewModelScope.launch {
            // Each upload call launches its own coroutine, so with overlapping calls the last to
            // finish decides the state.
            mutableState.value = esignImageUpload.uploadSignature(prefetchDataHolder.prefetchedVersion, filePath).let { result ->
                result.error?.let { State.Error(it) } ?: State.Success
            }
        }
    }

    sealed class State {
        object Initial : State()
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }
}
