/*
 * Handles the result of two activity launches for the document camera screen, chosen by the kind
 * given at construction: 0 reads the result as a Boolean from a system camera capture, any other
 * value reads it as a nullable Uri from an image picker. For a capture, the image at the "temp"
 * file path is decoded, scaled to the document's maximum size, saved again with its source EXIF to
 * a new file, tracked as obtained media and sent to the preview screen. A decode failure leads to
 * the error screen instead. A picked image goes to the fragment's onItemPicked on a background
 * coroutine.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.createImageFilePath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getImageFilePath
import com.bravirex.sdk_components.core.utils.getMaxImageSize
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the fragment's state (latestTmpUri, document, docPage, group, canOmitFlow) at the moment a
 * result arrives, not when the callback is created.
 */
internal class DocumentCameraResultCallback(
    private val fragment: DocumentCameraFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Result of taking a picture with the system camera
            0 -> {
                val success = result as Boolean
                // A false result, meaning the capture was cancelled or failed, or a missing temp
                // Uri ends here with no navigation.
                if (success && fragment.latestTmpUri != null) {
                    // A detached fragment has no context to resolve file paths, so the result is
                    // dropped.
                    val context = fragment.context ?: return
                    val sourcePath = getImageFilePath(context, "temp")
                    // The photo is read from the fixed "temp" path rather than from the Uri, so
                    // the camera must have written to that file; the size limit comes from
                    // getMaxImageSize with the document id and false.
                    val transformation =
                        decodeScaledBitmap(
                            getMaxImageSize(fragment.document.id, false),
                            sourcePath
                        )
                    // Any outcome other than Success shows the generic UNKNOWN media error and
                    // skips saving, tracking and preview.
                    if (transformation !is BitmapTransformation.Success) {
                        fragment.getNavigation().navigateTo(
                            BaseErrorFragment.createDestination(
                                MediaVerificationError.UNKNOWN.toErrorScreenInputData(
                                    context = fragment.requireContext(),
                                )
                            )
                        )
                        return
                    }
                    val outputPath = createImageFilePath(context)
                    // Writes the scaled bitmap to a new file and copies the EXIF from the source
                    // image, so metadata such as orientation survives the scaling.
                    saveBitmapWithExif(
                        bitmap = transformation.bitmap,
                        sourcePath = sourcePath,
                        outputPath = outputPath
                    )
                    trackEvent(
                        DocumentUploadEvent(
                            uploadState = MediaObtained(
                                source = "nativeCamera"
                            ),
                            docPageAnalyticsData = fragment.docPage.value.toDocPageAnalyticsData()
                        )
                    )
                    // Both path arguments of DocPageStep get the same saved file, and
                    // cropAfterPreview is false, so the preview comes with no crop step after it.
                    fragment.getNavigation().navigateTo(
                        destination = DocumentPreviewFragment.newDestination(
                            DocPageStep(
                                fragment.docPage.value,
                                fragment.group.value,
                                outputPath,
                                outputPath
                            ),
                            cropAfterPreview = false,
                            canOmit = fragment.canOmitFlow.value
                        ),
                    )
                }
            }

            // Result of picking an image from the device
            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    // Runs on Dispatchers.Default in the view lifecycle scope, so the work is
                    // cancelled if the view is destroyed; a null Uri, meaning the picker was
                    // dismissed, does nothing.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        fragment.onItemPicked(uri)
                    }
                }
            }
        }
    }
}
