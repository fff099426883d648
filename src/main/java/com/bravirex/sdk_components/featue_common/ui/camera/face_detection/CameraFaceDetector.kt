/*
 * Turns CameraX frames into upright RGB_565 bitmaps, passes them to FaceDetector and reports face
 * presence through faceDetectionBody. Each frame is handled in its own coroutine on an IO scope.
 * The paused flag and a 300ms throttle on lastAnalysisTime decide whether a frame is analysed, and
 * faceDetected decides whether the callback fires. A change in face presence is delivered on the
 * main dispatcher, and faceDetector must be set before frames arrive for detection to run.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.imageToNv21
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraFaceDetector(
    private val context: Application,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {

    /**
     * Left null until set from inside the module; while it is null, every converted frame counts
     * as having no face.
     */
    internal var faceDetector: FaceDetector? = null

    var paused = false
    /**
     * Last reported state; the callback fires only when a frame's result differs from it, so a
     * steady run of face frames reports once.
     */
    private var faceDetected: Boolean = false
    var faceDetectionBody: ((Boolean) -> Unit)? = {}
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Starts at construction time, so frames in the first 300ms are skipped; it is updated only
     * after a successful conversion and detection.
     */
    private var lastAnalysisTime = System.currentTimeMillis()

    // Analyzer that checks each camera frame for a face and reports changes on the main dispatcher
    fun createImageAnalysis(): ImageAnalysis.Analyzer = ImageAnalysis.Analyzer { imageProxy: ImageProxy ->
        scope.launch {
            if (paused) { imageProxy.close(); return@launch }

            // Skip frames arriving within 300ms of the last analysis
            if (System.currentTimeMillis() - lastAnalysisTime < 300) {
                imageProxy.close()
                return@launch
            }

            val mediaImage = imageProxy.image ?: return@launch
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees

            // Convert the ImageProxy.Image to a Bitmap
            val bitmapResult = try {
                // The frame is repacked as NV21, JPEG-encoded at quality 50 and decoded back into
                // a Bitmap.
                val requiredBuffer = imageToNv21(mediaImage)
                val yuvImage =
                    YuvImage(
                        requiredBuffer,
                        android.graphics.ImageFormat.NV21, mediaImage.width, mediaImage.height, null
                    )
                val out = ByteArrayOutputStream()
                yuvImage.compressToJpeg(
                    Rect(
                        0,
                        0,
                        yuvImage.width,
                        yuvImage.height
                    ), 50, out
                )
                val imageBytes = out.toByteArray()
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                val matrix = Matrix()
                // Rotating by the frame's rotationDegrees gives an upright image, e.g. 90 turns a
                // 640x480 frame into 480x640.
                matrix.setRotate(rotationDegrees.toFloat())
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                // createBitmap can return the same instance when no transform applies, so the
                // source is recycled only when a new bitmap was made.
                if (bitmap != rotatedBitmap) bitmap.recycle()

                // Convert to RGB 565 to make face detection work.
                BitmapTransformation.Success(rotatedBitmap.copy(Bitmap.Config.RGB_565, false))
            } catch (e: Throwable) {
                BitmapTransformation.BitmapDecodingError
            }

            when (bitmapResult) {
                // A conversion failure reports true straight from the IO thread, without touching
                // faceDetected or lastAnalysisTime.
                BitmapTransformation.BitmapDecodingError -> faceDetectionBody?.invoke(true)
                is BitmapTransformation.Success -> {
                    val hasFace = faceDetector?.hasFace(bitmapResult.bitmap) ?: false
                    if (faceDetected != hasFace) {
                        faceDetected = hasFace
                        withContext(dispatcherProvider.mainDispatcher) {
                            faceDetectionBody?.invoke(hasFace)
                        }
                    }
                    lastAnalysisTime = System.currentTimeMillis()
                }
                else -> Unit
            }
            imageProxy.close()
        }
    }
}
