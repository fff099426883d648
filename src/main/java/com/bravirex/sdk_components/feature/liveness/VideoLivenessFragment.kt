/*
 * Runs a video liveness capture on the front camera by default. It collects the `state` flow from
 * `VideoCameraFragment` and, for each state, switches the hint video, prompt text, thumbnail
 * button and record button between an idle layout, a recording layout and a stopped layout. A
 * thumbnail tap starts recording through `handleFullDiskSpaceOrElse`. A record-button tap or the
 * `MaxDurationReached` state stops it. The finished recording then opens the preview screen with
 * the file path and lens flag, or an error screen. Missing cameras and permanently denied
 * permissions also navigate away, and rotating the lens reopens the camera through the permission
 * check.
 */
package com.bravirex.sdk_components.feature.liveness

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.RoundVideoView.Companion.playLooping
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithSubHeadingDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Video `liveness` recording screen
 */
internal class VideoLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_liveness) {

    /**
     * Also sent as the screen field of the start and stop click analytics events.
     */
    override val screenName: String = "livenessCamera"

    val binding by viewBinding(MetamapFragmentLivenessBinding::bind)

    /**
     * Mutable because `rotateCameraClicked` flips it, and read again in `onVideoTaken` to pass
     * `ARG_FRONT_LENS` to the preview.
     */
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    override val previewView: PreviewView
        get() = binding.pvPreviewView

    override val isRecordAudioEnabled: Boolean = false

    /**
     * Recording limit of 20 000 ms, which is 20 seconds.
     */
    override val maxDurationMillis: Long = 20_000L

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The caller's dark-mode flag is ignored, so the powered-by view always gets the light
        // variant.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A plain denial is handled like a rationale being shown, while a permanent denial leaves
        // this screen.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.createDestination(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The looping hint animation is addressed by an `android.resource` URI built from the
        // package name and the raw resource id.
        binding.rvvLivenessHint.playLooping(
            Uri.parse("android.resource://${requireContext().packageName}/${R.raw.ic_liveness}")
        )

        // Collection is bound to the view lifecycle, so it stops before the view and its binding
        // are destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { state ->
                when (state) {
                    is State.Initial -> resetViews(isRecordButtonEnabled = false)
                    is State.Preview -> resetViews(isRecordButtonEnabled = true)
                    is State.Recording -> startLiveness()
                    is State.Recorded -> onVideoTaken(state.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopLiveness()
                }
            }
        }

        // If the flow contains any e-sign step, the e-sign text is shown and the nose instruction
        // view is hidden, although later states still set text on that hidden view.
        val hasESignStep = verificationFlow.verificationSteps.any { it is ESignVerificationStep }

        binding.tvEsign.isVisible = hasESignStep
        binding.tvMakeTwoCirclesWithNoseTxt.isGone = hasESignStep

        binding.ivRotateCameraCTA.setOnClickListener {
            rotateCameraClicked()
        }
    }

    private fun rotateCameraClicked() {
        // Any value other than front becomes front, so an unexpected lens value resets to the
        // front camera.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
        else CameraSelector.LENS_FACING_FRONT
        // The new lens only takes effect once the camera is reopened through the permission check.
        checkPermissionAndOpenCamera()
    }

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

    /**
     * Opens the preview for a finished recording, or an error screen when recording failed.
     * An inactive source is ignored.
     */
    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {

        // A size-limit finalize still leaves a saved file in CameraX, so it is handled the same as
        // a clean finish.
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                trackEvent(
                    BiometryUploadEvent(
                        MediaObtained("nativeCamera"),
                        "liveness"
                    )
                )

                // `toFile` accepts only `file` scheme URIs and throws for any other scheme.
                val videoPath = event.outputResults.outputUri.toFile().absolutePath

                navigation.navigateTo(
                    MetamapDestination(
                        R.id.toLivenessPreview,
                        bundleOf(
                            "ARG_VIDEO_PATH" to videoPath,
                            "ARG_FRONT_LENS" to (lensFacing == CameraSelector.LENS_FACING_FRONT)
                        )
                    )
                )
            }
            // An inactive source opens no screen, but the state is still reset to `Preview` below.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit
            else -> {
                // Navigation is posted to the main dispatcher in the view lifecycle scope rather
                // than called directly.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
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
        }

        // Runs after every branch, so the idle layout with an enabled thumbnail returns even after
        // navigation has been requested.
        mutableState.value = State.Preview
    }

    /**
     * Shared idle layout, shown with the thumbnail disabled for `Initial` and enabled for
     * `Preview`, and with the record button's progress arc cleared.
     */
    private fun resetViews(isRecordButtonEnabled: Boolean) {

        val thumbnail = binding.ivActionPrimary
        val videoView = binding.rvvLivenessHint
        val recordButton = binding.recordButton

        thumbnail.visibility = View.VISIBLE
        videoView.visibility = View.VISIBLE

        recordButton.visibility = View.GONE
        recordButton.stopActive = false
        recordButton.sweepAngle = 0
        recordButton.invalidate()
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)

        thumbnail.isEnabled = isRecordButtonEnabled

        // In `Initial` the listener is removed, so a tap before the camera preview is ready does
        // nothing.
        if (!isRecordButtonEnabled) {
            thumbnail.setOnClickListener(null)
        } else {
            // Debounced so that rapid repeated taps do not start recording twice.
            thumbnail.setOnDebouncedClickListener {
                trackEvent(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "startRecordingButton"
                    )
                )

                // The recording start and the `Started` upload event both happen only inside this
                // callback.
                handleFullDiskSpaceOrElse {
                    startRecording("video_liveness")
                    trackEvent(
                        BiometryUploadEvent(
                            Started(),
                            "liveness"
                        )
                    )
                }
            }
        }
    }

    /**
     * Recording layout: the hint video is hidden, the nose-circle prompt is shown, and the record
     * button is animated and becomes the stop control.
     */
    private fun startLiveness() {

        val thumbnail = binding.ivActionPrimary
        val videoView = binding.rvvLivenessHint
        val recordButton = binding.recordButton

        thumbnail.visibility = View.INVISIBLE

        recordButton.visibility = View.VISIBLE
        videoView.visibility = View.GONE
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_slowly_make_two_circles_with_your_nose)
        recordButton.start()

        // Assigned again each time `Recording` arrives, replacing any earlier listener.
        recordButton.setOnClickListener {
            trackEvent(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    "stopRecordingButton"
                )
            )
            stopLiveness()
        }
    }

    /**
     * Called both for a manual stop and for `MaxDurationReached`; the thumbnail stays disabled
     * until `onVideoTaken` sets `Preview`.
     */
    private fun stopLiveness() {

        val thumbnail = binding.ivActionPrimary
        val videoView = binding.rvvLivenessHint
        val recordButton = binding.recordButton

        thumbnail.visibility = View.VISIBLE
        thumbnail.isEnabled = false

        recordButton.visibility = View.GONE
        videoView.visibility = View.VISIBLE
        binding.tvMakeTwoCirclesWithNoseTxt.setText(R.string.metamap_position_your_face_video)
        recordButton.stopActive = false
        recordButton.sweepAngle = 0
        recordButton.invalidate()

        // The UI is reset before the recording is stopped; the finished recording then arrives as
        // a `Recorded` state and is handled by `onVideoTaken`.
        stopRecording()
    }

    companion object {
        /**
         * Passes an empty bundle because the screen takes no arguments.
         */
        fun createDestination() = MetamapDestination(R.id.toLiveness, Bundle())
    }
}
