/*
 * Uploads the recorded video once, when the view model is created, and publishes the outcome
 * through a state flow that starts at Uploading. The upload runs on the IO dispatcher with the
 * prefetched version and the session id. The result then becomes a single state: no error, or a
 * NON_BLOCKING error, gives Success. Any other error gives Error, after voice liveness text found
 * in its details is stored in the biometric runtime repo.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class VideoUploadVm(
    private val videoRepo: VideoRepo,
    private val sessionId: String?,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val biometricRuntimeRepo: BiometricRuntimeRepo
) : ViewModel() {
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State.Uploading)
    val state: StateFlow<State> = mutableState

    init{
        viewModelScope.launch(Dispatchers.IO){
            // sessionId must be set before this view model is built; a null value throws inside
            // this coroutine, and state then stays at Uploading.
            val result = videoRepo.uploadVideo(prefetchDataHolder.prefetchedVersion, sessionId!!)

            // An ignorable error type still counts as a successful upload
            val state = result.error?.let { error ->
                if (error.type==MediaVerificationError.NON_BLOCKING) State.Success
                else{
                    val errorDetails = (error.details as? ErrorDetails.VoiceLivenessErrorDetails)
                    // The text is written before the Error state is published, so an observer that
                    // reacts to Error can already read it from the repo.
                    errorDetails?.text?.let { biometricRuntimeRepo.voiceLivenessText = it }
                    State.Error(error)
                }
            } ?: State.Success
            mutableState.value = state
        }
    }

    sealed class State {
        object Uploading: State()
        object Success: State()
        data class Error(val error: VerificationError): State()
    }
}
