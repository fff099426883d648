/*
 * Uploads a video once, as soon as the view model is created, and reports the outcome through a
 * StateFlow that starts at Uploading. The result becomes Success or Error exactly once, and
 * nothing restarts the upload.
 */
package com.bravirex.sdk_components.feature.tordarex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.VideoRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class TordaRexViewModel(
    private val videoRepo: VideoRepo,
    private val sessionId: String?,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    private val mutableState = MutableStateFlow<State>(State.Uploading)
    val state: StateFlow<State> = mutableState

    init {
        // Launched from init, so the upload begins on construction and is cancelled with
        // viewModelScope; a null sessionId makes the !! throw inside this coroutine.
        viewModelScope.launch(dispatcher.io) {
            val result = videoRepo.uploadVideo(
                prefetchDataHolder.prefetchedVersion,
                sessionId!!
            )

            mutableState.value = when {
                // Checked before the general null test, because a NON_BLOCKING error is non-null
                // and would otherwise end as State.Error.
                result.error?.type == MediaVerificationError.NON_BLOCKING -> {
                    State.Success
                }

                result.error != null -> {
                    State.Error(result.error)
                }

                else -> {
                    State.Success
                }
            }
        }
    }

    abstract class State {
        object Uploading : State()
        data class Error(val error: VerificationError) : State()
        object Success : State()
    }
}
