/*
 * Base fragment for CameraX photo screens that binds a preview and an image capture use case to
 * its own lifecycle, saves photos as JPEG files and reports each outcome through abstract
 * callbacks. On view creation it starts a single-thread executor and a display listener, then,
 * once the preview is laid out, checks camera permission, which leads to startCamera. startCamera
 * resolves the lens, rebinds the use cases and ends in onCameraReady or onCameraFailed; takePhoto
 * works only after it has set imageCapture. The display listener keeps the capture rotation in
 * step with the screen, and onDestroyView releases the executor, listener and bindings.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fragment that encapsulates the common logic needed for camera usage. It hosts the preview view.
 */
internal abstract class PhotoCameraFragment(@LayoutRes layout: Int) : BaseVerificationFragment(layout),
    CameraPermissionFragment {

    protected abstract val previewView: PreviewView

    /**
     * Lens facing the camera should preferably be opened with.
     */
    protected abstract val lensFacing: Int

    /**
     * Whether saved photos are mirrored horizontally.
     */
    protected abstract val reverseHorizontally: Boolean

    /**
     * Lazy, so the system service is first fetched in onViewCreated, when requireContext succeeds.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Id of the display showing the preview, set after layout; until then it stays -1 and the
     * display listener ignores every change.
     */
    private var displayId: Int = -1

    /**
     * Null until startCamera binds the use cases, and takePhoto does nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Created in onViewCreated and shut down in onDestroyView; the capture callbacks in takePhoto
     * run on this thread.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Kept so onDestroyView can unbind all use cases; it is cleared there afterwards.
     */
    protected var cameraProvider: ProcessCameraProvider? = null

    private var camera: Camera? = null

    //Camera Permissions handling
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { hasPermission: Boolean ->

            if (hasPermission) {
                startCamera()
            } else {
                // A denial for which the system would still show a rationale may be asked again;
                // otherwise the request counts as permanently denied.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    onPermissionDenied(Manifest.permission.CAMERA)
                } else {
                    onPermissionPermanentlyDenied(Manifest.permission.CAMERA)
                }
            }
        }

    /**
     * Opens the camera at once when permission is already held; otherwise the launcher's callback
     * later opens it or reports the denial.
     */
    override fun checkPermissionAndOpenCamera() {
        if (requireContext().hasCameraPermission()) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

    }

    /**
     * Called when the state of the camera selector changes.
     */
    open fun onCameraSelectorChanged(newCameraSelector: CameraSelector) {
    }

    /**
     * Gets the process camera provider asynchronously and finishes setup in a listener on the main
     * executor, so the views and callbacks below run on the main thread.
     */
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            try {
                // get does not block here because the listener only runs after the future has
                // completed.
                val provider = cameraProviderFuture.get()
                cameraProvider = provider

                // An unsupported lensFacing makes resolveLensFacing throw, which the catch below
                // turns into onCameraFailed.
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(resolveLensFacing(provider, lensFacing))
                    .build()

                // Preview and capture both start at the current display rotation; later the
                // display listener updates only the capture rotation.
                val rotation = previewView.display.rotation

                // Preview
                val preview = Preview.Builder().setTargetRotation(rotation).build()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                // ImageCapture
                val capture = ImageCapture.Builder().setTargetRotation(rotation).build()
                imageCapture = capture

                // Must unbind the use-cases before rebinding them
                provider.unbindAll()

                // Binding to this fragment ties the camera to its lifecycle, after the earlier
                // unbindAll has cleared any previous use cases.
                camera = provider.bindToLifecycle(this, cameraSelector, preview, capture)

                onCameraSelectorChanged(cameraSelector)
            } catch (exc: Exception) {
                onCameraFailed(exc)
                // Returning here skips onCameraReady, so each listener run ends in exactly one of
                // the two callbacks.
                return@addListener
            }

            onCameraReady()
        }, ContextCompat.getMainExecutor(requireContext()))

    }


    /**
     * Called on the main thread when getting the provider, resolving the lens, building or binding
     * throws.
     */
    protected abstract fun onCameraFailed(exception: Exception)

    abstract fun onDisplayRotationChanged(rotation: Int)

    /**
     * Called on the main thread once the use cases are bound and the selector has been reported.
     */
    protected abstract fun onCameraReady()

    /**
     * Called on cameraExecutor, not the main thread, when saving a photo fails.
     */
    protected abstract fun onCaptureFailed(e: ImageCaptureException)

    /**
     * Called when the photo is saved successfully
     */
    protected abstract fun onPhotoSaved(photoFile: File)

    /**
     * Called when camera permission is denied but may still be requested again;
     * onPermissionPermanentlyDenied covers the case where no rationale should be shown.
     */
    abstract fun onPermissionDenied(vararg permissions: String)

    abstract fun onPermissionPermanentlyDenied(permission: String)

    /**
     * Undoes the setup of onViewCreated and startCamera: stops the executor, stops listening for
     * display changes and unbinds all use cases.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        cameraExecutor.shutdown()

        displayManager.unregisterDisplayListener(displayListener)

        cameraProvider?.unbindAll()

        cameraProvider = null
    }

    /**
     * Re-runs the permission check, so after a rationale the request is made again if the
     * permission is still missing.
     */
    open fun onPermissionRationaleShown() {
        checkPermissionAndOpenCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraExecutor = Executors.newSingleThreadExecutor()

        displayManager.registerDisplayListener(displayListener, null)

        // Posting waits until the preview is attached and laid out, so its display exists both for
        // the id read here and for the rotation read in startCamera.
        previewView.post {
            displayId = previewView.rootView.display.displayId
            checkPermissionAndOpenCamera()
        }

    }


    /**
     * Does nothing before startCamera has set imageCapture. Otherwise the file lands in the app
     * data directory, named from the current time down to milliseconds plus .jpg, so photos taken
     * in different milliseconds get distinct names.
     */
    open fun takePhoto() {
        // Get a stable reference of the
        // modifiable image capture use case
        imageCapture?.run {
            // Create output options object which contains file + metadata

            val compressedPhotoFile = File(
                AppFileManager.getMetaMapDataDir(requireContext()).toString() + "/" +
                    SimpleDateFormat(
                        FILENAME_FORMAT, Locale.US
                    ).format(System.currentTimeMillis()) + PHOTO_EXTENSION
            )

            // reverseHorizontally is written into the save metadata, so it affects the saved file
            // and not the preview.
            val metadata = ImageCapture.Metadata().apply {
                // Mirror image if requested
                isReversedHorizontal = reverseHorizontally
            }


            val outputOptions = ImageCapture.OutputFileOptions.Builder(compressedPhotoFile)
                .setMetadata(metadata)
                .build()


            // Both callbacks run on cameraExecutor, so onCaptureFailed and onPhotoSaved
            // implementations must switch to the main thread for any UI work.
            takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {

                    onCaptureFailed(exc)


                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {


                    onPhotoSaved(compressedPhotoFile)
                }
            })

            // The flash starts 100 ms after the capture request, whatever the save outcome: a
            // white foreground at alpha 128 of 255, about half opacity, removed 100 ms later.
            view?.postDelayed({
                // We can only change the foreground Drawable using API level 23+ API
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // Display flash animation to indicate that photo was captured
                    previewView.foreground = ColorDrawable(Color.WHITE).apply {
                        alpha = 128
                    }

                    previewView.postDelayed(
                        { previewView.foreground = null }, 100L
                    )
                }
            }, 100L)
        }
    }

    /**
     * Reacts only to changes of the display recorded in displayId and only while the view exists,
     * updating imageCapture's target rotation so later photos match the new orientation; the
     * preview rotation is left as it is.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit

        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@PhotoCameraFragment.displayId) {
                val rotation = view.display?.rotation
                if (rotation != null) {
                    imageCapture?.targetRotation = rotation
                }
            }
        } ?: Unit

        override fun onDisplayRemoved(displayId: Int) = Unit
    }

    companion object {
        /**
         * Formatted with Locale.US in takePhoto, so file names use ASCII digits whatever the
         * device locale.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
    }

}
