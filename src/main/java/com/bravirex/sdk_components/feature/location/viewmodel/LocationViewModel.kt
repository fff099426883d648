/*
 * Drives a location step. fetchLocation stores an accuracy threshold and starts the provider, and
 * startTimer runs a countdown whose expiry sets a timeout state. onLocationChange accepts the
 * first fix accurate enough, then stops both fetching and the timer before uploading.
 * uploadLocation posts the fix on the IO dispatcher, records success in the runtime repo and ends
 * in Success or Error. The UI observes state and permissionState, and their setters skip values
 * equal to the current one.
 */
package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapCountDownTimer
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.metamaptimer.TimerCallback
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceData
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class LocationViewModel(
    private val locationUploadRepository: LocationUploadRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val locationRuntimeRepo: LocationUpdateRuntimeRepo,
    val locationService: LocationServiceProvider
) : ViewModel(), TimerCallback, LocationServiceCallback {

    /**
     * A fix passes when its accuracy in metres is at or below this value; it stays 0 until
     * fetchLocation sets it.
     */
    private var accuracyThreshold = 0f
    private var timer: MetaMapCountDownTimer? = null

    val permissionState = MutableStateFlow<PermissionState>(PermissionState.Initial)

    val state = MutableStateFlow<State>(State.Initial)

    fun cancelTimer() {
        timer?.stop()
        timer = null
    }

    fun startTimer(countDownDTO: MetaMapTimerMetadata) {
        // Seconds become milliseconds: for example, timeoutInSec 30 and tickInSecond 1 give 30000
        // and 1000.
        timer = MetaMapCountDownTimer(
            countDownDTO.timeoutInSec * 1000L,
            countDownDTO.tickInSecond * 1000L,
            this
        )
        timer?.start()
    }

    fun fetchLocation(callback: LocationServiceCallback, accuracyThreshold: Float) {
        // Resetting to Initial lets a repeat fetch after Success or a timeout emit fresh states.
        setState(State.Initial)
        this.accuracyThreshold = accuracyThreshold
        // The provider reports to the given callback, so the threshold check in onLocationChange
        // runs only when that callback is this view model.
        locationService.startLocationFetch(callback)
    }

    fun setState(state: State) {
        if (this.state.value != state)
            this.state.value = state
    }

    fun setPermissionState(state: PermissionState) {
        if (permissionState.value != state)
            permissionState.value = state
    }


    /**
     * forcePass is sent as isManual; the automatic path from onLocationChange passes false.
     */
    fun uploadLocation(locationData: MetaMapLocationData, forcePass: Boolean) {
        setState(State.Progress)
        viewModelScope.launch(dispatcher.io) {
            // Coordinates are narrowed from Double to Float, and the timestamp is taken at upload
            // time, not copied from locationUpdateTime.
            val intelligenceData = LocationIntelligenceData(
                locationData.accuracyInMeter,
                locationData.latitude?.toFloat(),
                locationData.longitude?.toFloat(),
                locationData.device,
                locationData.version,
                System.currentTimeMillis()
            )
            val result = locationUploadRepository.uploadLocation(
                data = LocationIntelligenceRequestBody(locationIntelligenceData = intelligenceData),
                isManual = forcePass
            )
            // The flag is true only when the upload result carries no error.
            locationRuntimeRepo.locationUpdated = result.error == null
            setState(
                result.error?.let {
                    State.Error(it)
                } ?: State.Success
            )
        }
    }

    override fun onLocationChange(data: MetaMapLocationData) {
        // A fix with null accuracy is ignored. With a threshold of 50, a fix at 35 m is accepted,
        // while one at 80 m is skipped and fetching continues.
        data.accuracyInMeter?.let {
            if (it <= accuracyThreshold) {
                // Stopping updates and the timer first keeps later fixes from starting another
                // upload and keeps a timeout from replacing the upload states.
                locationService.stopLocationFetch()
                cancelTimer()
                uploadLocation(data, false)
            }
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        //do nothing
    }

    override fun onFinish() {
        // The timeout state is set before the timer reference is released.
        setState(State.FetchLocationTimeOut)
        cancelTimer()
    }

    override fun onTick() {
        //do nothing
    }

    /**
     * Initial comes before and during fetching, Progress during upload, and Success or Error after
     * it. FetchLocationTimeOut is set when the countdown expires first.
     */
    sealed class State {
        object Progress : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
        object Initial : State()
        object FetchLocationTimeOut : State()
    }

    /**
     * Each result variant carries the optional permission string it concerns; Initial means no
     * result has been recorded yet.
     */
    sealed class PermissionState {
        data class Granted(val permission: String? = null) : PermissionState()
        data class Deny(val permission: String? = null) : PermissionState()
        data class NeverAskAgain(val permission: String? = null) : PermissionState()
        object Initial : PermissionState()
    }
}
