/*
 * Runs a selfie camera screen on top of PhotoCameraFragment: a face detector analyses preview
 * frames and shows the capture button only while it reports a face. When a photo file is saved, a
 * scaled bitmap is decoded and written to a new path on the IO dispatcher, then on the main thread
 * the button is re-enabled and the selfie preview opens with that path. If decoding fails, an
 * error screen opens instead. Capture and camera failures fall back to launchTakePhoto. The
 * injected faceDetector is shared state: it is reset on every camera selector change and paused
 * when the view is destroyed.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import co.lanrevan.mobile.android.ui.dashboard.ActivityResultDispatcher
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentTakeSelfieBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.createImageFilePath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.launchTakePhoto
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selfie.listeners.SelfieCameraClickListener
import java.io.File

internal class SelfieCameraFragment :
    PhotoCameraFragment(R.layout.metamap_fragment_take_selfie),
    PhotoCapture {

    override val screenName: String = "selfieCamera"

    private val binding by viewBinding { MetamapFragmentTakeSelfieBinding.bind(requireView()) }

    public override var lensFacing = 0

    override var latestTmpUri: Uri? = null

    private val faceDetector: CameraFaceDetector by inject()

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            ActivityResultDispatcher(10, this),
        )

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Mirrors the image only while lensFacing is 0, its initial value; onDisplayRotationChanged
     * replaces it.
     */
    override val reverseHorizontally get() = lensFacing == 0

    override val previewView get() = binding.pvPreviewView

    override fun onCameraReady() {
        // The preview is already running, so the capture view stays as it is.
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the caller's isDarkMode and always passes false to the base implementation.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    override fun onCaptureFailed(cause: ImageCaptureException) {
        // viewLifecycleOwner throws when there is no view, so callbacks arriving after the view is
        // destroyed return early.
        if (view == null) return
        // Re-enabling is deferred until the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.ivActionCapture.isEnabled = true
        }
        launchTakePhoto()
    }

    override fun onPhotoSaved(file: File) {
        if (view == null) return
        // Decoding and file writing run on IO; every view access below switches back to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // With the fragment detached, context is null and the whole block does nothing.
            context?.let { context ->
                val bitmap =
                    decodeScaledBitmap(600, file.absolutePath)
                when (bitmap) {
                    is BitmapTransformation.Success -> {
                        // The preview receives this new path, not the file the camera saved.
                        val pathToSave = context.createImageFilePath()
                        bitmap.bitmap.saveBitmapWithExif(file.absolutePath, pathToSave)
                        withContext(Dispatchers.Main) {
                            binding.ivActionCapture.isEnabled = true
                            openSelfiePreview(
                                pathToSave,
                                source = MediaSource.NATIVE_CAMERA
                            )
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            navigation.navigateTo(
                                BaseErrorFragment.createDestination(
                                    MediaVerificationError.BITMAP_DECODING_ERROR.toErrorScreenInputData(
                                        requireContext()
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCameraFailed(exception: Exception) {
        launchTakePhoto()
    }

    override fun onCameraSelectorChanged(cameraSelector: CameraSelector) {
        // Resets the detector for the new camera: it is unpaused, the previous callback hears
        // false once, and a fresh FaceDetector replaces the old one.
        faceDetector.apply {
            paused = false
            // Null on the first selector change and after onDestroyView, when the safe call skips
            // it.
            faceDetectionBody?.invoke(false)
            faceDetector = FaceDetector()
        }

        val imageAnalysis = ImageAnalysis.Builder()
            .build()
            .apply {
                setAnalyzer(
                    ContextCompat.getMainExecutor(requireContext()),
                    faceDetector.createImageAnalysis()
                )
            }

        // With no cameraProvider, nothing is bound. The owner is the fragment, not
        // viewLifecycleOwner.
        cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis
        )

        // Set after binding. INVISIBLE rather than GONE keeps the button's layout space while no
        // face is seen.
        faceDetector.faceDetectionBody = { faceDetected ->
            binding.ivActionCapture.apply {
                visibility = if (faceDetected) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun onDisplayRotationChanged(lastLensFacing: Int) {
        lensFacing = lastLensFacing
    }

    override fun onDestroyView() {
        // Pausing and dropping the callback before super stops detector results from reaching
        // binding after the view is gone.
        faceDetector.apply {
            paused = true
            faceDetectionBody = null
        }
        super.onDestroyView()
    }

    /**
     * Every ordinary denial only shows the rationale; a permanent denial opens the denial info
     * screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.createDestination(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same listener class handles both buttons; 0 and 1 tell the capture button and the
        // rotate button apart.
        binding.ivActionCapture.setOnClickListener(
            SelfieCameraClickListener(this, 0)
        )
        binding.ivActionRotateCamera.setOnClickListener(
            SelfieCameraClickListener(this, 1)
        )
    }

    fun openSelfiePreview(path: String, source: MediaSource) {
        // The analytics event carries source.value and is sent before navigation.
        trackEvent(BiometryUploadEvent(MediaObtained(source.value),"selfie"))
        // The preview destination reads the image path from the "ARG_PATH" argument.
        navigation.navigateTo(
            MetamapDestination(
                actionId = R.id.toSelfiePreview,
                args = bundleOf("ARG_PATH" to path)
            )
        )
    }

    companion object
}
