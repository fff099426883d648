/*
 * Runs the camera screen that captures one page of a document, with picking an image or PDF from
 * the gallery as the alternative. The system camera result and the in-app capture both go through
 * onPhotoSaved; the gallery pick runs its own pipeline in itemPickResultLauncher. Both routes
 * decode a size-limited bitmap, write it with EXIF data to a new file and open
 * DocumentPreviewFragment with a DocPageStep. The page, group and omit flag are stored by
 * createDestination and read lazily from the arguments. When a smart capture provider is
 * available, frames are analysed by the injected DocumentSmartProcessor, whose callbacks animate
 * the scan view and trigger takePhoto until onDestroyView clears them.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.createImageFilePath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getMaxImageSize
import com.bravirex.sdk_components.core.utils.isPdfFile
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.launchTakePhoto
import com.bravirex.sdk_components.core.utils.renderPdfToImage
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithSubHeadingDefaults
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.smartCaptureInternal.SmartCaptureResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal class DocumentCameraFragment : PhotoCameraFragment(
        R.layout.metamap_fragment_document_camera
    ), ImagePicker, PhotoCapture {

    override val screenName = "documentCamera"

    /**
     * The !! means this fragment must be built from the bundle made by createDestination; without
     * it the first access throws.
     */
    private val docPage: DocPage<*> by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    private val document: Document by lazy { docPage.document }
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    private val group: Int by lazy { requireArguments().getInt(ARG_DOC_GROUP) }
    private val canOmitFlow by lazy { requireArguments().getBoolean(ARG_CAN_OMIT_FLOW) }

    private val binding by viewBinding(MetamapFragmentDocumentCameraBinding::bind)


    /**
     * Returned as lensFacing, and overwritten with whatever value onDisplayRotationChanged
     * receives.
     */
    private var captureMode = 1
    private val smartProcessor by inject<DocumentSmartProcessor>()
    private val smartCaptureManager by inject<SmartCaptureManager>()

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOC_GROUP = "ARG_DOC_GROUP"
        private const val ARG_CAN_OMIT_FLOW = "ARG_CAN_OMIT_FLOW"

        // The bundle keys here must match the ones the lazy properties read back.
        fun createDestination(
            docPage: DocPage<*>,
            group: Int,
            canOmitFlow: Boolean,
        ) = MetamapDestination(
            R.id.toDocumentCamera,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOC_GROUP, group)
                putBoolean(ARG_CAN_OMIT_FLOW, canOmitFlow)
            }
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override val reverseHorizontally = false

    /**
     * The TakePicture result takes its file path from this Uri, so it has to be set before the
     * system camera is launched.
     */
    override var latestTmpUri: Uri? = null

    override val lensFacing get() = captureMode

    /**
     * Only a successful shot that has a non-null file path is forwarded, so it gets the same
     * processing as an in-app capture.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                latestTmpUri?.path?.let { path ->
                    onPhotoSaved(File(path))
                }
            }
        }

    /**
     * Accepts images and PDFs; a null Uri, as when the picker is cancelled, does nothing.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        GetContentForMimeTypes().apply { mimeTypes = arrayOf("image/*", "application/pdf") }
    ) { uri ->
        uri?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                // The content is first copied to the cache; if the copy fails the pick is dropped
                // without any message.
                val copyFile = copyContentToCache(uri) ?: return@launch
                val context = context ?: return@launch
                val metadataMaxSize = getMaxImageSize(document.id, copyFile.isPdfFile())
                // Rendering is attempted for every file; on PdfToImageTransformation.Success the
                // rendered path is used, otherwise the cached copy. For example, a picked JPEG
                // goes on as copyFile.path and a PDF goes on as pathToPdf.
                val transformation = context.renderPdfToImage(copyFile, metadataMaxSize)
                // Processing stops here whenever showErrorIfFailure returns true.
                if (showErrorIfFailure(transformation)) return@launch

                val imagePath = if (transformation is PdfToImageTransformation.Success) {
                    transformation.pathToPdf
                } else {
                    copyFile.path
                }
                val maxSize = getMaxImageSize(document.id, copyFile.isPdfFile())
                // The size limit depends on the document id and on whether the picked file was a
                // PDF.
                val scaledBitmapTransformation = decodeScaledBitmap(maxEdgeSize = maxSize, srcPath = imagePath)
                if (showErrorIfFailure(scaledBitmapTransformation)) return@launch

                val newFile = context.createImageFilePath()
                // The cast relies on the check above returning for every result that is not
                // Success; any other result would throw ClassCastException here.
                val bitmap = (scaledBitmapTransformation as BitmapTransformation.Success).bitmap
                bitmap.saveBitmapWithExif(imagePath, newFile)

                // Navigation has to run on the main thread. The step carries the source path and
                // the newly written file, and false is passed where the camera path passes true.
                withContext(Dispatchers.Main) {
                    navigation.navigateTo(
                        DocumentPreviewFragment.newDestination(
                            DocPageStep(
                                docPage,
                                group,
                                imagePath,
                                newFile
                            ),
                            false,
                            canOmitFlow
                        )
                    )
                }
            }
        }
    }

    override val previewView: PreviewView get() = binding.pvPreviewView

    override fun onCameraReady() {
        // The preview is already running, so nothing else is needed here.
    }

    /**
     * The isDarkMode argument is ignored, and false is always passed to the base class.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCaptureFailed(error: ImageCaptureException) {
        // viewLifecycleOwner throws when there is no view, so the callback stops here in that
        // case.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.ivActionCaptureImage.isEnabled = true
        }
        // After a failed in-app capture the capture button is enabled again and the system camera
        // is used instead.
        launchTakePhoto()
    }

    override fun onPhotoSaved(file: File) {
        val scanView = binding.documentScanView
        // The scan animation is posted after 600 ms and stopProcessing after 700 ms; both are
        // scheduled before the view check, so they run even if the view is already gone.
        scanView.mainHandler.postDelayed(scanView.animator, 600)
        HandlerCompat.postDelayed(Handler(Looper.getMainLooper()), smartProcessor::stopProcessing, null, 700)
        if (view == null) return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val context = context ?: return@launch
            val imagePath = file.absolutePath
            val maxSize = getMaxImageSize(document.id, file.isPdfFile())
            // Any result other than Success leads to the bitmap decoding error screen.
            when (val transformation = decodeScaledBitmap(maxEdgeSize = maxSize, srcPath = imagePath)) {
                is BitmapTransformation.Success -> {
                    val newFile = context.createImageFilePath()
                    var bitmapToUse: Bitmap? = transformation.bitmap
                    // With smart capture active, the cropped document replaces the decoded bitmap.
                    // If the crop returns null, the decoded bitmap is kept.
                    if (smartProcessor.isCapturing) {
                        requireContext().resources.getDimension(R.dimen._10sdp)
                        bitmapToUse = smartProcessor.smartCaptureProvider?.cropDocument() ?: transformation.bitmap
                    }
                    bitmapToUse?.let { it.saveBitmapWithExif(imagePath, newFile) }

                    // With smart capture on, the written crop serves as both the source and the
                    // processed file; otherwise the source is the original capture.
                    val copyFile = if (smartProcessor.isCapturing) newFile else file.absolutePath
                    val step = DocPageStep(docPage, group, copyFile, newFile)

                    withContext(Dispatchers.Main) {
                        // The obtained-media event is sent before navigating, and true is passed
                        // where the gallery path passes false.
                        trackEvent(
                            DocumentUploadEvent(
                                uploadState = MediaObtained("nativeCamera"),
                                pageData = docPage.toDocPageAnalyticsData()
                            )
                        )
                        navigation.navigateTo(DocumentPreviewFragment.newDestination(step, true, canOmitFlow))
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        navigation.navigateTo(
                            BaseErrorFragment.createDestination(
                                MediaVerificationError.BITMAP_DECODING_ERROR.toErrorScreenInputData(requireContext())
                            ))
                    }
                }
            }
        }
    }

    /**
     * If the camera cannot start, capture falls back to the system camera app.
     */
    override fun onCameraFailed(error: Exception) {
        launchTakePhoto()
    }

    /**
     * Nothing is bound unless a smart capture provider is available. The analysis size is taken
     * from the scan view's width and height at the time of this call.
     */
    override fun onCameraSelectorChanged(cameraSelector: CameraSelector) {
        if (!smartCaptureManager.isProviderAvailable()) return
        smartProcessor.apply {
            val width = binding.documentScanView.width
            val height = binding.documentScanView.height
            isCapturing = false
            val config = ImageAnalysis.Builder().apply {
                // Keeping only the latest frame drops frames while the analyzer is busy instead of
                // queueing them; frames are analysed on the main executor.
                setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                setTargetResolution(Size(width, height))
                setTargetRotation(Surface.ROTATION_0)
            }
            val analysis = config.build().also { analyzer ->
                analyzer.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), this::analyzeImage)
            }
            // The analysis use case is bound with this fragment as lifecycle owner; nothing is
            // bound while cameraProvider is null.
            cameraProvider?.bindToLifecycle(
                this@DocumentCameraFragment,
                cameraSelector,
                analysis
            )
        }
        // Each detection callback reposts the scan animation after 600 ms, and a non-null result
        // also clears isProcessingDocument.
        smartProcessor.documentDetectionBody = { result: SmartCaptureResult? ->
            if (result != null) {
                val scanView = binding.documentScanView
                scanView.mainHandler.postDelayed(scanView.animator, 600)
                if (smartProcessor.isProcessingDocument)
                    smartProcessor.isProcessingDocument = false
            } else {
                val scanView = binding.documentScanView
                scanView.mainHandler.postDelayed(scanView.animator, 600)
            }
        }
        // The processor starts captures through this fragment's takePhoto.
        smartProcessor.takePictureBody = { takePhoto() }
    }

    override fun onDisplayRotationChanged(rotation: Int) {
        captureMode = rotation
    }

    override fun onDestroyView() {
        // The callbacks are cleared before super.onDestroyView because they use binding, which can
        // no longer be used once the view is destroyed.
        smartProcessor.run {
            if (isProcessingDocument) isProcessingDocument = false
            documentDetectionBody = null
            takePictureBody = null
        }
        super.onDestroyView()
    }

    override fun takePhoto() {
        // Resolves the injected processor before the capture starts
        smartProcessor
        super.takePhoto()
    }

    /**
     * A plain denial shows the rationale again, while a permanent denial opens the permission info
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
        // The capture button uses a plain click listener, while the gallery button below is
        // debounced.
        binding.ivActionCaptureImage.setOnClickListener {
            takePhoto()
        }
        document.run {
            var documentLabel = getDocumentLabel(requireContext(), document)
            // A side prefix is added only for driving licences, national ids and custom documents
            // that have a back side and are not a Brazilian driving licence; the first page gets
            // the front side string and every other page the back side string.
            val isNeedSide = when (this) {
                is DrivingLicense, is NationalId, is CustomDoc -> {
                    if (document.hasBackSide() && !document.isDrivingLicenseInBrazil()) {
                        val localizedRes =
                            if (docPage.isFirstPage()) R.string.metamap_label_front_side else R.string.metamap_label_back_side
                        localizedRes
                    } else {
                        null
                    }
                }
                else -> null
            }
            // For example, the second page of such a national id reads "<back side string> :
            // <label>" on the first line and "<country>, <region>" on the second.
            isNeedSide?.let {
                documentLabel = "${getString(it)} : $documentLabel"
            }
            // With no region the location is just the country name, or empty when the country is
            // also null.
            val location = if (region.isNullOrBlank()) {
                country?.name ?: ""
            } else {
                "${country!!.name}, $region"
            }
            binding.tvInfoTakeDoc.text = "$documentLabel\n$location"
        }

        // Custom documents show neither overlay. A Brazilian driving licence gets its own overlay
        // only when no smart capture provider is loaded, and every other document gets the generic
        // overlay.
        if (document is CustomDoc) {
            binding.run {
                dcoOverlayBrazilianDL.isVisible = false
                dcoOverlay.isVisible = false
            }
        } else {
            val isSmartPackLoaded = smartCaptureManager.isProviderAvailable()
            if (document.isDrivingLicenseInBrazil()) {
                binding.dcoOverlayBrazilianDL.isVisible = !isSmartPackLoaded
                binding.dcoOverlay.isInvisible = true
                binding.dcoOverlayBrazilianDL.documentPreviewImage =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.metamap_ic_dl_br_camera
                    )
            } else {
                binding.dcoOverlayBrazilianDL.isInvisible = true
                // With a smart capture provider loaded, the generic overlay is set to show only
                // the preview image.
                binding.dcoOverlay.showOnlyPreviewImage = isSmartPackLoaded
                // Driving licences and national ids choose the front or back drawable by page, and
                // any other type not listed throws IllegalArgumentException.
                val resource = when (document) {
                    is DrivingLicense, is NationalId -> {
                        if (docPage.isFirstPage()) R.drawable.metamap_ic_dl_camera else R.drawable.metamap_ic_dl_camera_back
                    }
                    is Passport -> R.drawable.metamap_ic_passport_camera
                    is ProofOfResidency -> R.drawable.metamap_ic_por_camera
                    else -> throw IllegalArgumentException("Unhandled document")
                }
                val drawable = AppCompatResources.getDrawable(requireContext(), resource)
                binding.dcoOverlay.documentPreviewImage = drawable
                // The sample image is removed after 3000 ms; because the coroutine runs in the
                // view lifecycle scope, it is cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    binding.dcoOverlay.documentPreviewImage = null
                }
            }
        }

        // The gallery button is hidden when the verification flow denies uploads from the mobile
        // gallery; otherwise each debounced tap logs the click and then opens the picker.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.ivActionOpenGallery.isVisible = false
        } else {
            binding.ivActionOpenGallery.isVisible = true
            binding.ivActionOpenGallery.setOnDebouncedClickListener {
                trackEvent(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "pickFromGalleryButton"
                    )
                )
                launchImagePicker()
            }
        }
    }
}
