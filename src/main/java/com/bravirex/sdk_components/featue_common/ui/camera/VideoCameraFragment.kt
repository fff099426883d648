/*
 * Provides an abstract base for verification screens that record a video with CameraX and publish
 * their progress as a State flow. On each resume the state is reset to Initial and permissions are
 * checked. If every needed permission is granted, the camera is bound; otherwise a permission
 * request runs, and its result either binds the camera or reports the denial to subclass hooks.
 * Binding picks a video quality, attaches a preview and a recorder, and sets Preview.
 * startRecording writes an mp4 and arms a max-duration timer, and the recording listener turns the
 * Finalize event into Recorded. Subclasses supply the view, lens, audio and duration settings.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.os.storage.StorageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.DynamicRange
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapabilities
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.hasRecordAudioPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithSubHeadingDefaults
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal abstract class VideoCameraFragment(
    @LayoutRes layoutId: Int
) : BaseVerificationFragment(layoutId), CameraPermissionFragment {

    /**
     * Screen states. Recorded carries the Finalize event. CameraIsAbsent is set when the
     * camera cannot be bound, and when none is found (then at once replaced by Initial).
     */
    sealed class State {
        object Initial : State()
        object Preview : State()
        object Recording : State()
        data class Recorded(val event: VideoRecordEvent.Finalize) : State()
        object CameraIsAbsent : State()
        object MaxDurationReached : State()
    }

    /**
     * Called with every permission that was not granted, when at least one of them can still show
     * a rationale.
     */
    abstract fun onPermissionDenied(vararg permission: String)

    /**
     * Called with only the first permission that was not granted, when none of them can show a
     * rationale any more.
     */
    abstract fun onPermissionPermanentlyDenied(permission: String)

    abstract val previewView: PreviewView

    abstract val lensFacing: Int

    abstract val isRecordAudioEnabled: Boolean

    /**
     * Delay after startRecording before MaxDurationReached is set; reaching it does not stop the
     * recording.
     */
    abstract val maxDurationMillis: Long

    /**
     * Lazy because requireContext only works once the fragment is attached; recording events are
     * delivered on this main-thread executor.
     */
    private val mainThreadExecutor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    /**
     * Writable and public, so code outside this class can also set the state; state below is the
     * read-only view of the same flow.
     */
    val mutableState: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    protected val state: StateFlow<State> = mutableState

    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Ordered from lowest to highest; supportedCameraResolutionList reverses it for HIGH_TO_LOW.
     */
    protected val supportedQualities =
        listOf(Quality.SD, Quality.HD, Quality.FHD, Quality.UHD)
    private var activeRecording: Recording? = null
    protected lateinit var videoCapture: VideoCapture<Recorder>
    private var timerJob: Job? = null
    protected open val qualityPreference: VideoQualityPreference =
        VideoQualityPreference.LOW_TO_HIGH
    private var lastRecordEvent: VideoRecordEvent? = null

    /**
     * Used only when none of the candidate qualities is supported: LOW_TO_HIGH falls back to
     * LOWEST, HIGH_TO_LOW to HIGHEST.
     */
    private val defaultCameraQuality: Quality
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) Quality.LOWEST else Quality.HIGHEST

    // Candidate qualities in the order they are tried against the camera's capabilities
    private val supportedCameraResolutionList: List<Quality>
        get() = if (qualityPreference != VideoQualityPreference.LOW_TO_HIGH) {
            supportedQualities.reversed()
        } else {
            supportedQualities
        }

    /**
     * Releases the camera while paused; onResume binds it again through the permission check.
     */
    override fun onPause() {
        super.onPause()
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    /**
     * When set, onResume waits for this to finish before resetting the state and reopening the
     * camera; it is cleared after each wait.
     */
    protected var pendingResume: Deferred<Unit>? = null
    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            pendingResume?.await()
            pendingResume = null
            mutableState.value = State.Initial
            checkPermissionAndOpenCamera()
        }
    }

    open fun onPermissionRationaleShown() {
        checkPermissionAndOpenCamera()
    }

    /**
     * Example: with audio enabled, camera granted and audio not granted, only RECORD_AUDIO is
     * requested; with nothing missing, the camera is bound at once.
     */
    override fun checkPermissionAndOpenCamera() {
        val context = requireContext()
        val required = arrayListOf<String>()
        if (!context.hasCameraPermission()) {
            required.add(Manifest.permission.CAMERA)
        }
        if (isRecordAudioEnabled && !context.hasRecordAudioPermission()) {
            required.add(Manifest.permission.RECORD_AUDIO)
        }
        if (required.isEmpty()) {
            bindCaptureUseCase()
        } else {
            permissionLauncher.launch(required.toTypedArray())
        }
    }

    fun bindCaptureUseCase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // getInstance returns a future whose get() blocks, so it is awaited on the IO
            // dispatcher.
            cameraProvider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(requireContext()).get()
            }
            val cameraFacing = cameraProvider?.let { resolveLensFacing(it, lensFacing) }
            // A null provider or a lens value of -1 counts as no camera; because StateFlow
            // conflates, collectors may see only the Initial that follows.
            if (cameraFacing == null || cameraFacing == -1) {
                mutableState.value = State.CameraIsAbsent
                cameraProvider?.unbindAll()
                mutableState.value = State.Initial
                return@launch
            }
            val cameraSelector =
                CameraSelector.Builder()
                    .requireLensFacing(cameraFacing)
                    .build()
            // Takes the first candidate that the camera reports for SDR. With support for HD and
            // FHD, LOW_TO_HIGH picks HD and HIGH_TO_LOW picks FHD.
            var quality = defaultCameraQuality

            try {
                // This first bind, to the activity and with no use cases, serves only to read
                // cameraInfo for the quality probe.
                cameraProvider?.unbindAll()
                val cameraInfo =
                    checkNotNull(cameraProvider) { "Camera provider must not be null" }
                        .bindToLifecycle(requireActivity(), cameraSelector).cameraInfo
                val supportedQualities = Recorder.getVideoCapabilities(cameraInfo).getSupportedQualities(DynamicRange.SDR)
                for (supportedQuality in supportedCameraResolutionList) {
                    if (supportedQuality in supportedQualities) {
                        quality = supportedQuality
                        break
                    }
                }
            } catch (error: Exception) {
                // Any failure while binding or probing is treated as a missing camera, and no
                // preview is set up.
                mutableState.value = State.CameraIsAbsent
                return@launch
            }
            val qualitySelector = QualitySelector.from(quality)
            val preview = Preview.Builder().also { builder ->
                val ratio = when (quality) {
                    Quality.UHD, Quality.FHD, Quality.HD, Quality.HIGHEST -> AspectRatio.RATIO_16_9
                    Quality.SD, Quality.LOWEST -> AspectRatio.RATIO_4_3
                    else -> throw UnsupportedOperationException()
                }
                builder.setTargetAspectRatio(ratio)
            }.build()
            preview.setSurfaceProvider(previewView.surfaceProvider)

            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()
            // Assigned only here, so startRecording before a bind has reached this line fails on
            // the uninitialized lateinit property.
            videoCapture = VideoCapture.withOutput(recorder)
            try {
                // Unbinding first replaces the probe binding; the final binding follows the parent
                // fragment's lifecycle with both use cases.
                cameraProvider?.unbindAll()
                checkNotNull(cameraProvider) { "Camera provider must not be null" }
                    .bindToLifecycle(
                        requireParentFragment(),
                        cameraSelector,
                        videoCapture,
                        preview
                    )
                mutableState.value = State.Preview
            } catch (exc: Exception) {
                mutableState.value = State.CameraIsAbsent
            }
        }
    }

    /**
     * Starts only when no event has been seen yet or the last one was Finalize; while a recording
     * is running the call is ignored.
     */
    protected fun startRecording(fileName: String) {
        when (lastRecordEvent) {
            null, is VideoRecordEvent.Finalize -> {
            }
            else -> return
        }

        // The file is named from fileName inside the data directory, so reusing a name targets the
        // same file.
        val outputFile = File(AppFileManager.getMetaMapDataDir(requireContext())
            .path.plus("/$fileName.mp4"))
        val outputOptions =
            FileOutputOptions.Builder(outputFile)
                .build()
        // Stops any previous recording handle before it is replaced.
        activeRecording?.stop()
        activeRecording =
            videoCapture.output
            .prepareRecording(requireActivity(), outputOptions)
            .apply {
                if (isRecordAudioEnabled) {
                    withAudioEnabled()
                }
            }
            .start(mainThreadExecutor, recordingListener)

        // launchWhenStarted suspends the countdown while the lifecycle is below STARTED; the job
        // is cancelled on Finalize so a finished recording does not later report
        // MaxDurationReached.
        timerJob =
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                delay(maxDurationMillis)
                mutableState.value = State.MaxDurationReached
            }
        mutableState.value = State.Recording
    }

    /**
     * Acts only after at least one event has arrived and before Finalize; a call before the first
     * event is ignored. The state changes later, when Finalize reaches the listener.
     */
    protected fun stopRecording() {
        val recording = activeRecording
        if (recording != null && lastRecordEvent != null && lastRecordEvent !is VideoRecordEvent.Finalize) {
            activeRecording?.stop()
            activeRecording = null
        }
    }

    protected enum class VideoQualityPreference {
        LOW_TO_HIGH, HIGH_TO_LOW
    }

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val notGrantedPermissions = isGranted.filterValues { granted -> !granted }.keys
            val hasPermissionsDenied = notGrantedPermissions.isNotEmpty()
            if (!hasPermissionsDenied) {
                bindCaptureUseCase()
            } else if (notGrantedPermissions.any { shouldShowRequestPermissionRationale(it) }) {
                onPermissionDenied(*notGrantedPermissions.toTypedArray())
            } else {
                // With no rationale left to show, the system no longer prompts: the denial is permanent.
                onPermissionPermanentlyDenied(notGrantedPermissions.first())
            }
        }

    /**
     * Every event is kept in lastRecordEvent, which is what startRecording and stopRecording
     * check; only Finalize changes the state.
     */
    private val recordingListener = Consumer<VideoRecordEvent> { event ->
        lastRecordEvent = event
        when (event) {
            is VideoRecordEvent.Finalize -> {
                mutableState.value = State.Recorded(event)
                timerJob?.cancel()
                timerJob = null
            }
        }
    }

    /**
     * Runs action on the main thread when enough space can be made available on the cache
     * directory's volume; otherwise it opens the out-of-space error screen with a retry label.
     */
    protected fun handleFullDiskSpaceOrElse(
        requiredMinimumSpaceBytes: Long = 150L * 1024 * 1024, // 150 MB
        action: () -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val enoughDiskSpace = withContext(Dispatchers.Default) {
                val context = requireContext()
                // The continuation is resumed once, synchronously, within the block.
                suspendCoroutine<Boolean> { continuation ->
                    val applicationContext = context.applicationContext
                    val storageManager =
                        ContextCompat.getSystemService(applicationContext, StorageManager::class.java)!!
                    val uuid = storageManager.getUuidForPath(context.cacheDir)
                    var canAllocate = true
                    // Below the required amount, ask the system to free cached data for it
                    if (storageManager.getAllocatableBytes(uuid) < requiredMinimumSpaceBytes) {
                        try {
                            storageManager.allocateBytes(uuid, requiredMinimumSpaceBytes)
                        } catch (ex: IOException) {
                            canAllocate = false
                        }
                    }
                    continuation.resume(canAllocate)
                }
            }
            if (enoughDiskSpace) {
                action()
            } else {
                navigation.navigateTo(
                    BaseErrorFragment.createDestination(
                        createWithSubHeadingDefaults(
                            R.drawable.metamap_ic_disk_space,
                            getString(R.string.metamap_label_out_of_space_error_title),
                            getString(R.string.metamap_label_out_of_space_error_description),
                            getString(R.string.metamap_label_retry),
                        )
                    )
                )
            }
        }
    }

    companion object
}
