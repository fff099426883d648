/*
 * Front-camera video capture for voice liveness: it records with audio while the user reads out
 * digits shown on screen, then sends the finished video file to an upload screen. The fragment
 * collects the camera state flow from its VideoCameraFragment base and maps each state to a UI
 * change. Preview enables the start button, and Recording swaps in an animated record button that
 * stops the capture when tapped. Recorded routes by the finalize error code, a missing camera
 * opens an error screen, and reaching the duration cap stops the recording. After a recorded or
 * camera-absent state, the fragment writes Preview back to mutableState, which re-runs
 * setValues(true) and makes the screen ready to record again.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment.State
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithSubHeadingDefaults
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VoiceLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_voice_liveness) {

    private val binding by viewBinding(MetamapFragmentVoiceLivenessBinding::bind)
    private val biometricRepo: BiometricRuntimeRepo by inject()

    override val previewView: PreviewView get() = binding.pvPreviewView

    /**
     * The recording cap is 20,000 ms, or 20 seconds. When the State.MaxDurationReached state
     * arrives, it goes through the same stopVoiceLiveness path as a manual stop.
     */
    override val maxDurationMillis: Long get() = 20000L

    /**
     * Audio is recorded because the check relies on the user speaking the digits shown in
     * tvDigits.
     */
    override val isRecordAudioEnabled: Boolean get() = true

    override val lensFacing: Int get() = CameraSelector.LENS_FACING_FRONT

    override val screenName: String get() = "voicelivenessCamera"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The incoming isDarkMode is ignored, so the powered-by view always gets the non-dark
        // styling.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * A normal denial only shows the rationale. A permanent denial, handled below, opens a
     * separate info screen for that permission.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.createDestination(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses collection while the view is below STARTED, so state changes
        // are not applied to a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            state.collect { state ->
                when (state) {
                    is State.Initial -> setValues(false)
                    is State.Preview -> setValues(true)
                    is State.Recording -> changeActionBehaviour()
                    is State.Recorded -> onVideoTaken(state.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopVoiceLiveness()
                }
            }
        }
    }

    /**
     * The stop listener is set again each time Recording is emitted. A debounced tap logs the
     * click and then runs the same stop path as the duration cap.
     */
    private fun changeActionBehaviour() {
        with(binding) {
            ivActionPrimary.visibility = View.INVISIBLE
            recordButton.visibility = View.VISIBLE
            recordButton.start()
            recordButton.setOnDebouncedClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "finishRecordingButton"))
                stopVoiceLiveness()
            }
        }
    }

    private fun onCamerasNotFound() {
        val errorData = createWithSubHeadingDefaults(
            heading = getString(R.string.metamap_hardware_error_heading),
            subHeading = getString(R.string.metamap_hardware_error_desc),
            primaryButtonName = getString(R.string.metamap_label_retry)
        )
        navigation.navigateTo(BaseErrorFragment.createDestination(errorData))
        // Setting Preview means the start button is enabled again once the user comes back from
        // the error screen.
        mutableState.value = State.Preview
    }

    /**
     * CameraX still writes a usable file when it finalizes with ERROR_FILE_SIZE_LIMIT_REACHED, so
     * that case is uploaded the same way as ERROR_NONE.
     */
    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                trackEvent(BiometryUploadEvent(MediaObtained("nativeCamera"), "voice+liveness"))
                navigation.navigateTo(
                    VideoUploadFragment.createDestination(
                        event.outputResults.outputUri.toFile().absolutePath,
                        0,
                        frontLens = true,
                        biometryType = BiometryType.VOICE_LIVENESS
                    )
                )
                binding.ivActionPrimary.visibility = View.VISIBLE
                binding.recordButton.visibility = View.GONE
            }

            // A finalize with ERROR_SOURCE_INACTIVE shows no screen, but the state is still reset
            // below.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit

            else -> {
                val errorData = createWithSubHeadingDefaults(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = "",
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
                navigation.navigateTo(BaseErrorFragment.createDestination(errorData))
            }
        }
        // This reset runs after every branch, so the start button is live again whether the
        // upload, error or ignored path was taken.
        mutableState.value = State.Preview
    }

    /**
     * isEnable is false for Initial, where the start listener is removed. The digits and the
     * prompt are filled in for both states.
     */
    private fun setValues(isEnable: Boolean) = with(binding) {
        ivActionPrimary.visibility = View.VISIBLE
        recordButton.visibility = View.GONE
        if (isEnable) {
            ivActionPrimary.setOnDebouncedClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "startRecordingButton"))
                handleFullDiskSpaceOrElse {
                    startRecording("voice_liveness")
                    trackEvent(BiometryUploadEvent(Started(), "voice+liveness"))
                }
            }
        } else {
            ivActionPrimary.setOnClickListener(null)
        }
        tvDigits.text =
            biometricRepo.voiceVideoId?.replace("-", " - ")
        var prompt = requireContext().getString(R.string.metamap_LivenessVoiceCapture_sayDigits)
        // The lazy `.*?` makes each match stop at the first closing brace, so only one placeholder
        // is replaced per loop pass.
        val regex = Regex("\\{(.*?)\\}")
        while (prompt.contains("{", ignoreCase = true)) {
            var flagWord = prompt.substringAfter("{").substringBefore('}')
            // A two-letter placeholder is turned into the matching regional indicator symbols (a flag)
            if (flagWord.length == 2) {
                val upperWord = flagWord.uppercase()
                // Each letter is offset from 'A' into the regional-indicator range. For example,
                // "us" becomes "US", 'U' is 20 past 'A' and gives 0x1F1FA, and 'S' gives 0x1F1F8.
                // The letter check runs after these values are computed, so a non-letter pair is
                // left unchanged.
                val charA = Character.codePointAt(upperWord, 0) - 'A'.code + 0x1F1E6
                val charB = Character.codePointAt(upperWord, 1) - 'A'.code + 0x1F1E6
                if (Character.isLetter(upperWord[0]) && Character.isLetter(upperWord[1])) {
                    flagWord = String(Character.toChars(charA)) + String(Character.toChars(charB))
                }
            }
            // The whole "{...}" match, braces included, is replaced. A placeholder that is not two
            // letters therefore ends up as its inner text without the braces.
            prompt = prompt.replaceFirst(regex, flagWord)
        }
        tvTitle.text = prompt
    }

    /**
     * The record button's stopActive flag and sweepAngle are cleared and the button is redrawn
     * before it is hidden. Only after that is stopRecording called.
     */
    private fun stopVoiceLiveness() {
        binding.ivActionPrimary.visibility = View.VISIBLE
        binding.recordButton.run {
            stopActive = false
            sweepAngle = 0
            invalidate()
        }
        binding.recordButton.visibility = View.GONE
        stopRecording()
    }

    companion object
}
