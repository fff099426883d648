/*
 * Drops camera frames that arrive within 200 ms of the last accepted one. For each accepted frame,
 * it calls the provider from SmartCaptureManager on a background coroutine. It then passes that
 * result, or null if an exception is thrown, to documentDetectionBody on the main thread. Every
 * frame is closed, either at once when dropped or after the callback runs.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.smart_capture

import android.app.Application
import androidx.camera.core.ImageProxy
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.smartCaptureInternal.SmartCaptureProvider
import com.bravirex.smartCaptureInternal.SmartCaptureResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentSmartProcessor(
    private val application: Application,
    private val smartCaptureManager: SmartCaptureManager
) {

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Resolved once on first access through lazy, so later changes to the manager's provider are
     * not picked up.
     */
    val smartCaptureProvider: SmartCaptureProvider? by lazy {
        smartCaptureManager.provider
    }

    /**
     * Starts at construction time, so frames within the first 200 ms after creation are also
     * dropped.
     */
    private var lastAnalysisTimeMillis = System.currentTimeMillis()

    var isProcessingDocument: Boolean = false

    fun analyzeImage(image: ImageProxy) {
        // Frames arriving less than 200 ms after the last analysed one are dropped
        if (System.currentTimeMillis() - lastAnalysisTimeMillis < 200) {
            image.close()
        } else {
            lastAnalysisTimeMillis = System.currentTimeMillis()
            scope.launch {
                try {
                    val documentResult = smartCaptureProvider?.b()
                    withContext(Dispatchers.Main) {
                        documentDetectionBody?.invoke(documentResult)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        documentDetectionBody?.invoke(null)
                    }
                }
                // Runs after either main-thread callback has returned, so the frame stays open
                // until listeners have seen the result.
                image.close()
            }
        }
    }

    var documentDetectionBody: ((SmartCaptureResult?) -> Unit)? = {}

    var takePictureBody: (() -> Unit)? = {}

    var isCapturing: Boolean = false

    fun stopProcessing() {
        isProcessingDocument = false
    }
}
