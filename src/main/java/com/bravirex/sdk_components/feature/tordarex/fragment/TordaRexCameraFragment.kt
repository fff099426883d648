/*
 * Records a front-camera video with sound, capped at 20 seconds, while the user reads the consent
 * text passed from the rationale screen. The base VideoCameraFragment exposes a state flow, which
 * this fragment collects while started. For each state it rewires one capture button: no action in
 * Initial, start in Preview, stop while Recording. A finished recording either opens the preview
 * with its file path or shows a hardware error, and the state is then set back to Preview so the
 * button can start again. Reaching the maximum duration stops recording the same way a tap on stop
 * does.
 */
package com.bravirex.sdk_components.feature.tordarex.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentTordarexCameraBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithSubHeadingDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Video consent recording screen: the user reads the consent text aloud while the timer runs;
 * the video then opens in TordaRexPreviewFragment.
 */
internal class TordaRexCameraFragment : VideoCameraFragment(R.layout.metamap_fragment_tordarex_camera) {

    private val binding by viewBinding(MetamapFragmentTordarexCameraBinding::bind)

    override val screenName: String get() = "tordaRexCamera"

    /**
     * Read through the binding, so it is valid only while the fragment's view exists.
     */
    override val previewView: PreviewView get() = binding.pvPreviewView

    /**
     * Fixed to the front lens, which also makes the ARG_FRONT_LENS flag sent to the preview always
     * true here.
     */
    override val lensFacing: Int get() = CameraSelector.LENS_FACING_FRONT

    /** The consent is read aloud: its sound is recorded. */
    override val isRecordAudioEnabled: Boolean get() = true

    /**
     * 20000 ms is 20 s. The same value starts the on-screen timer when recording begins, so the
     * timer and the limit run for the same length.
     */
    override val maxDurationMillis: Long get() = 20000L

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * A plain denial is passed to onPermissionRationaleShown. Only a permanent denial, below,
     * navigates, to a screen built for the denied permission.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.createDestination(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the consent under the rationale screen's key. A missing argument sets the text to
        // null, so the message view shows nothing.
        binding.tvConsentMessage.text = requireArguments().getString(TordaRexRationaleFragment.ARG_VIDEO_CONSENT)

        // launchWhenStarted suspends the collector while the view is below STARTED, and the view
        // lifecycle scope ends the collection with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            state.collect { state ->
                when (state) {
                    is State.Initial -> setValues(false)
                    is State.Preview -> setValues(true)
                    is State.Recording -> onRecordingStarted()
                    is State.Recorded -> onVideoTaken(state.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopConsentRecording()
                }
            }
        }
    }

    private fun setValues(isEnable: Boolean) = with(binding) {
        // Cancels any running timer first, so a return to Initial or Preview after a recording
        // leaves no timer animating.
        timerView.cancelAnimation()
        if (isEnable) {
            ivActionCapture.setOnDebouncedClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "startRecordingButton"))
                // Recording starts only when the free-space check passes.
                handleFullDiskSpaceOrElse {
                    startRecording("video_agreement")
                }
            }
        } else {
            // Does nothing until the preview is ready.
            ivActionCapture.setOnClickListener(null)
        }
    }

    /**
     * Starts the timer for the full maximum duration and turns the same button into stop. From
     * here, both a tap and MaxDurationReached end in stopConsentRecording.
     */
    private fun onRecordingStarted() = with(binding) {
        timerView.start(maxDurationMillis)
        ivActionCapture.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "stopRecordingButton"))
            stopConsentRecording()
        }
    }

    /**
     * Cancels the timer and unhooks the button before stopping, so a second tap cannot call
     * stopRecording again. The button is armed again only when the state returns to Preview.
     */
    private fun stopConsentRecording() {
        binding.timerView.cancelAnimation()
        binding.ivActionCapture.setOnClickListener(null)
        stopRecording()
    }

    /**
     * No camera found: shows an error screen with a heading, a description and a retry button.
     */
    private fun onCamerasNotFound() {
        navigation.navigateTo(
            BaseErrorFragment.createDestination(
                createWithSubHeadingDefaults(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
            )
        )
    }

    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        // Only the Finalize event's error code decides where the user goes next.
        when (event.error) {
            // A recording stopped by the size limit is still a playable file.
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                // The path comes from the output URI through toFile, which requires a file-scheme
                // URI and throws otherwise.
                navigation.navigateTo(
                    MetamapDestination(
                        R.id.toTordaRexPreview,
                        bundleOf(
                            "ARG_VIDEO_PATH" to event.outputResults.outputUri.toFile().absolutePath,
                            "ARG_FRONT_LENS" to (lensFacing == CameraSelector.LENS_FACING_FRONT)
                        )
                    )
                )
            }
            // For ERROR_SOURCE_INACTIVE nothing is shown, but the state still returns to Preview
            // below.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit
            else -> {
                // Any other error shows the hardware error heading with a retry button and no
                // description.
                navigation.navigateTo(
                    BaseErrorFragment.createDestination(
                        createWithSubHeadingDefaults(
                            heading = getString(R.string.metamap_hardware_error_heading),
                            primaryButtonName = getString(R.string.metamap_label_retry)
                        )
                    )
                )
            }
        }
        // The start button is armed again for a retake.
        mutableState.value = State.Preview
    }
}
