/*
 * Shows the hint screen for one page of an identity document, from which the user can open the
 * camera, pick an image or PDF from the device, or skip or omit the step. Its arguments come from
 * a Bundle that the companion's destination builds, and proof-of-residency documents are sent to a
 * different screen instead. A picked file is copied to cache on the IO dispatcher, rendered to an
 * image if it is a PDF, then scaled and saved before the preview screen is opened on the main
 * thread. The skip view model's state flow drives the UI. Initial fills in the views, in-progress
 * hides the buttons behind a progress bar, success moves to the next step, and an error shows a
 * message and resets the state to Initial.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentHintBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.GetContentForMimeTypes
import com.bravirex.sdk_components.core.utils.ImagePicker
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.createImageFilePath
import com.bravirex.sdk_components.core.utils.decodeScaledBitmap
import com.bravirex.sdk_components.core.utils.getMaxImageSize
import com.bravirex.sdk_components.core.utils.isPdfFile
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.renderPdfToImage
import com.bravirex.sdk_components.core.utils.saveBitmapWithExif
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.fragment.getDocumentLabel
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ImagePicker by overriding itemPickResultLauncher with the launcher registered for the
 * MIME-filtered content picker below.
 */
internal class DocumentHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_hint), ImagePicker {
    override val screenName = "documentHint"
    /**
     * The lazy argument reads rely on the fragment being created through destination; the non-null
     * assertion throws if ARG_DOC_PAGE is missing.
     */
    val docPage by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    val group by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    /**
     * Bundle.getBoolean returns false when the key is absent, so the skip button stays hidden.
     */
    private val skippable by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }
    private val canOmitFlow by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }
    /**
     * The factory calls requireView, which throws if the fragment has no view yet or no longer has
     * one.
     */
    val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentHintBinding.bind(fragment.requireView())
    }

    /**
     * Resolved through Koin and scoped to this fragment, so skip state survives view recreation.
     */
    val docSkipVm by viewModel<DocSkipVm>()
    /**
     * Its mimeTypes are assigned in onCreate, which always runs before any click can launch the
     * picker.
     */
    private val contentPicker = GetContentForMimeTypes()
    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment is started; a cancelled pick delivers null.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(contentPicker) { onContentPicked(it) }
    /**
     * Does nothing when the fragment is detached or the pick was cancelled. The work runs in the
     * view lifecycle scope, so it is cancelled if the view is destroyed while processing.
     */
    fun onContentPicked(selectedContentUri: Uri?) {
            val context = context
            if (context != null && selectedContentUri != null) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // If copying to cache fails, the coroutine ends without any message to the
                    // user.
                    val originalFile = copyContentToCache(selectedContentUri) ?: return@launch
                    val filePath = originalFile.path
                    val isPdf = originalFile.isPdfFile()
                    val maxImageSize = getMaxImageSize(docPage.document.id, isPdf)
                    // Every picked file goes through renderPdfToImage, not only PDFs; when
                    // showErrorIfFailure returns true, processing stops here.
                    val pdfToImageResult = context.renderPdfToImage(originalFile, maxImageSize)
                    if (showErrorIfFailure(pdfToImageResult)) {
                        return@launch
                    }
                    // A successful render supplies the path of the rendered page image; for any
                    // other passing result the copied file itself is previewed.
                    val previewPath = when (pdfToImageResult) {
                        is PdfToImageTransformation.Success -> pdfToImageResult.pathToPdf
                        else -> filePath
                    }

                    // The preview is decoded down to the same size limit that was used for
                    // rendering; the cast two lines below treats any result that passed the check
                    // as a Success.
                    val bitmapTransformation = decodeScaledBitmap(getMaxImageSize(docPage.document.id, isPdf), previewPath)
                    if (showErrorIfFailure(bitmapTransformation)) {
                        return@launch
                    }
                    // The scaled bitmap is written to a new file, and this file, not the preview,
                    // becomes the upload path in the general branch below.
                    val imageFilePath = context.createImageFilePath()
                    (bitmapTransformation as BitmapTransformation.Success).bitmap.saveBitmapWithExif(previewPath, imageFilePath)
                    // Toasts, getString and navigation run on the main thread.
                    withContext(Dispatchers.Main) {
                        val verificationDocument = docPage.document
                        // A single-file custom document accepts only a PDF: any other extension
                        // shows a message and keeps the user here. For a PDF, the step carries the
                        // original copied file path instead of the re-encoded image.
                        if (verificationDocument is CustomDoc && verificationDocument.singleFile) {
                            if (originalFile.extension != "pdf") {
                                Toast.makeText(context, getString(R.string.metamap_error_message_wrong_multi_custom_doc_file_format), Toast.LENGTH_LONG).show()
                            } else {
                                trackEvent(DocumentUploadEvent(MediaObtained("gallery"), pageData = docPage.toDocPageAnalyticsData()))
                                navigation.navigateTo(
                                    DocumentPreviewFragment.newDestination(
                                        DocPageStep(
                                            docPage,
                                            group,
                                            previewPath,
                                            filePath
                                        ),
                                        showFrames = false,
                                        canOmit = canOmitFlow
                                    )
                                )
                            }
                        } else {
                            // Every other document passes the preview path for display and the
                            // re-encoded image path for upload; frames are turned off for gallery
                            // input in both branches.
                            trackEvent(DocumentUploadEvent(MediaObtained("gallery"), pageData = docPage.toDocPageAnalyticsData()))
                            navigation.navigateTo(
                                DocumentPreviewFragment.newDestination(
                                    DocPageStep(
                                        docPage,
                                        group,
                                        previewPath,
                                        imageFilePath
                                    ),
                                    showFrames = false,
                                    canOmit = canOmitFlow
                                )
                            )
                        }
                    }
                }
            }
        }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar's back arrow is shown only on the first page of the document.
        toolbar.setBackImageVisible(docPage.isFirstPage())
    }

    /**
     * Resets the screen to its idle state and fills it from the document. It runs every time the
     * skip state becomes Initial, so it also undoes the visibility changes made by showProgressBar
     * and re-attaches the gallery click listener.
     */
    private fun setValues() {
        binding.btnActionPrimary.isVisible = true
        binding.pbProgressUpload.isVisible = false
        binding.btnActionPrimary.text = requireContext().getString(R.string.metamap_label_take_photo)

        // When gallery uploads are denied, no gallery listener is attached at all.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.btnActionSecondary.isVisible = false
        } else {
            binding.btnActionSecondary.isVisible = true
            binding.btnActionSecondary.setOnDebouncedClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "pickFromGalleryButton"))
                launchImagePicker()
            }
        }
        val metaDoc = docPage.document
        // A Brazilian driving license is treated as one-sided even if hasBackSide is true, so it
        // gets no side label and its own single image.
        val hasBack = metaDoc.hasBackSide() && !metaDoc.isDrivingLicenseInBrazil()
        // With country name Peru and a blank region the text is "Peru"; with region Lima it
        // becomes "Peru, Lima"; with no country the label is empty.
        val info = metaDoc.country?.let { country ->
            if (metaDoc.region.isNullOrBlank()) String.format("%s", metaDoc.country?.name) else String.format("%s, %s", metaDoc.country?.name, metaDoc.region)
        } ?: ""
        binding.tvTitleCountryDocumentHint.text = info

        val documentLabel = getDocumentLabel(requireContext(), metaDoc)
        binding.tvTitleDocumentHint.text = documentLabel

        // The description is set only when non-empty; otherwise the view keeps the visibility it
        // has in the layout.
        if (metaDoc is CustomDoc && metaDoc.description.isNotEmpty()) {
            binding.tvDescDocumentHint.isVisible = true
            binding.tvDescDocumentHint.text = metaDoc.description
        }
        if (hasBack) {
            // The first page is labelled as the front side and any later page as the back side.
            val docSide = if (docPage.isFirstPage()) R.string.metamap_label_front_side else R.string.metamap_label_back_side
            binding.tvDocSide.text = requireContext().getString(docSide)
        }
        // Only these four document types are handled; any other type throws
        // IllegalArgumentException while the Initial state is being collected.
        when (metaDoc) {
            is Passport -> {
                // A passport always shows one image and an attach-file label, whichever page is
                // current.
                binding.btnActionSecondary.text = requireContext().getString(R.string.metamap_label_attach_file)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_attachfileicon)
                binding.ivDocumentImage.loadImageResource(R.drawable.metamap_ic_passport)
            }
            is NationalId -> {
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                binding.btnActionSecondary.text = requireContext().getString(R.string.metamap_label_gallery)
                showDocumentImages(R.drawable.metamap_ic_national_id_back, hasBack)
            }
            is DrivingLicense -> {
                binding.btnActionSecondary.text = requireContext().getString(R.string.metamap_label_gallery)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                // The Brazilian license image is set directly, while other licenses go through the
                // two-sided layout with the license back drawable.
                if (docPage.document.isDrivingLicenseInBrazil()) binding.ivDocumentImage.setImageResource(R.drawable.metamap_ic_br_driving_licence) else showDocumentImages(R.drawable.metamap_ic_driving_license_back, hasBack)
            }
            is CustomDoc -> {
                // For a single-file custom document the camera button is hidden, so the PDF-only
                // gallery is the one way to provide it.
                if (metaDoc.singleFile) binding.btnActionPrimary.isVisible = false
                binding.btnActionSecondary.text = requireContext().getString(R.string.metamap_label_gallery)
                binding.btnActionSecondary.setIconResource(R.drawable.metamap_ic_gallery)
                binding.pbProgressPhoto.isVisible = true
                val showFirstSide = docPage.isFirstPage()
                // The first hint URL is used for the first page and the second for any later page.
                val startDocumentHint = metaDoc.hintImageUrls[if (showFirstSide) 0 else 1]
                val imageView = binding.ivDocumentImage
                // The request is tied to the view lifecycle owner, so loading follows the view's
                // lifecycle and not the fragment's.
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(startDocumentHint)
                    .target(imageView)
                    .lifecycle(viewLifecycleOwner)
                    // Replaces the view target so the progress indicator is hidden once the hint image is loaded
                    .target(object : Target {
                        // No action is needed on start, because the progress indicator was already
                        // made visible above.
                        override fun onStart(placeholder: Drawable?) {}

                        override fun onError(error: Drawable?) {
                            binding.pbProgressPhoto.visibility = View.INVISIBLE
                        }

                        override fun onSuccess(result: Drawable) {
                            imageView.setImageDrawable(result)
                            binding.pbProgressPhoto.visibility = View.INVISIBLE
                        }
                    })
                    .build()
                imageLoader.enqueue(request)
            }
            else -> throw IllegalArgumentException("Document type not found")
        }
        // Omit is offered only on the first page and only when the flow allows it.
        binding.utvSkip.isVisible = skippable
        binding.utvOmit.isVisible = canOmitFlow && docPage.isFirstPage()
    }

    /**
     * Asks for confirmation before skipping a non-custom document. The title is hidden, confirming
     * dismisses the dialog and asks the view model to skip this group and document id, and the
     * close icon only dismisses.
     */
    private fun showAlertDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        dialogView.findViewById<TextView>(R.id.tvTextTitle).visibility = View.GONE
        dialogView.findViewById<TextView>(R.id.tvTextDescription).text = getString(R.string.metamap_skip_back_alert_description)

        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).apply {
            text = getString(R.string.metamap_skip_back_alert_button_text)
            isEnabled = true
        }
        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).setOnClickListener {
            alertDialog.dismiss()
            docSkipVm.skip(group, docPage.document.id)
        }
        dialogView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { alertDialog.dismiss() }
        // The window background is made transparent so that only the inflated layout's own
        // background shows.
        with(alertDialog.window) { if (this != null) this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        alertDialog.show()
    }

    /**
     * INVISIBLE is used for views that setValues would show and GONE for views it would hide, so
     * the layout keeps its spacing while the upload progress bar is displayed.
     */
    private fun showProgressBar() {
        val metaDoc = docPage.document
        binding.btnActionPrimary.visibility = if (metaDoc is CustomDoc && metaDoc.singleFile) View.GONE else View.INVISIBLE
        binding.btnActionSecondary.visibility = if (verificationFlow.denyUploadsFromMobileGallery) View.GONE else View.INVISIBLE
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.utvOmit.visibility = if (canOmitFlow && docPage.isFirstPage()) View.INVISIBLE else View.GONE
        binding.pbProgressUpload.isVisible = true
    }

    /**
     * For two-sided documents three views form a row with the current side in the middle: on the
     * first page the back appears to its right, and on later pages the front appears to its left.
     * The front drawable is the national-ID front in every branch, including for driving licenses.
     */
    private fun showDocumentImages(backImage: Int, doubleSided: Boolean) {
        if (doubleSided) {
            binding.ivDocumentImage.isVisible = false
            binding.ivTwoSidedDocumentMiddleImage.isVisible = true
            binding.ivTwoSidedDocumentStartImage.isVisible = !docPage.isFirstPage()
            binding.ivTwoSidedDocumentEndImage.isVisible = docPage.isFirstPage()
            if (docPage.isFirstPage()) {
                binding.ivTwoSidedDocumentMiddleImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
                binding.ivTwoSidedDocumentEndImage.loadImageResource(backImage)
            } else {
                binding.ivTwoSidedDocumentMiddleImage.loadImageResource(backImage)
                binding.ivTwoSidedDocumentStartImage.loadImageResource(R.drawable.metamap_ic_national_id_front)
            }
        } else {
            val imageId = if (docPage.isFirstPage()) R.drawable.metamap_ic_national_id_front else backImage
            binding.ivDocumentImage.loadImageResource(imageId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start event is tracked only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) trackEvent(DocumentUploadEvent(Started(), group))
        val metaDoc = docPage.document
        // A single-file custom document accepts only PDFs; every other document accepts any image
        // or a PDF.
        if (metaDoc is CustomDoc && metaDoc.singleFile) {
            contentPicker.mimeTypes = arrayOf("application/pdf")
        } else {
            contentPicker.mimeTypes = arrayOf("image/*", "application/pdf")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnActionPrimary.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
            // The camera screen receives the same page, group and omit flag that this screen was
            // created with.
            navigation.navigateTo(DocumentCameraFragment.createDestination(docPage, group, canOmitFlow))
        }

        binding.utvSkip.setOnDebouncedClickListener {
            // Custom documents are skipped at once, while other types first go through the
            // confirmation dialog.
            if (docPage.document !is CustomDoc) showAlertDialog() else docSkipVm.skip(group, docPage.document.id)
        }

        binding.utvOmit.setOnDebouncedClickListener {
            docSkipVm.omit(group, docPage.document.id)
        }

        // The callback is registered with the view lifecycle owner, so it is removed together with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // On the first page, back is delegated to the base backPressedCallback; on any later
            // page it opens the exit screen rather than returning to the previous side.
            override fun handleOnBackPressed() { if (docPage.isFirstPage()) backPressedCallback.handleOnBackPressed() else navigation.navigateTo(ExitFragment.exitDestination()) }
        })

        // All view setup depends on this collector, because setValues runs only when the state is
        // Initial.
        viewLifecycleOwner.lifecycleScope.launch { docSkipVm.stateFlow.collect { state ->
            when (state) {
                is DocSkipVm.State.Initial -> setValues()
                is DocSkipVm.State.InProgress -> showProgressBar()
                is DocSkipVm.State.SkipSuccess -> navigation.goToNextStep()
                is DocSkipVm.State.Error -> {
                    Toast.makeText(requireContext(), getString(R.string.metamap_label_something_went_wrong), Toast.LENGTH_LONG).show()
                    // Writing Initial again re-runs setValues, which restores the buttons that
                    // showProgressBar hid.
                    docSkipVm.stateFlow.value = DocSkipVm.State.Initial
                }
            }
        } }

    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * Create [MetamapDestination] with arguments for [DocumentHintFragment]. Use this function to navigate
         * @param docPage document this photos belong to
         * @param canOmitFlow if the "Omit flow" button need to be displayed
         */
        @JvmStatic
        fun <T : Document> destination(docPage: DocPage<T>, group: Int, skippable: Boolean, canOmitFlow: Boolean): MetamapDestination {
            // Proof-of-residency pages go to the type selection screen, and skippable is not
            // passed on; the unchecked cast matches the type check above.
            if (docPage.document is ProofOfResidency) {
                return SelectPorTypeFragment.destination(docPage as DocPage<ProofOfResidency>, group, canOmitFlow)
            }
            // The four keys written here are the ones the lazy properties at the top of the class
            // read back.
            return MetamapDestination(
                    actionId = R.id.toDocumentHint,
                    args = Bundle().apply {
                        putParcelable(ARG_DOC_PAGE, docPage)
                        putInt(ARG_DOCUMENT_GROUP, group)
                        putBoolean(ARG_SKIPPABLE, skippable)
                        putBoolean(ARG_CAN_OMIT, canOmitFlow)
                    }
            )
        }
    }
}
