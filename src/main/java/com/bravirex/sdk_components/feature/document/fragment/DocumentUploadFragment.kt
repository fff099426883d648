/*
 * Shows the captured page's preview while DocUploadVm uploads it, then routes the user based on
 * the upload result. onCreate starts the upload, and onViewCreated lays out the preview and
 * overlay, then collects uiState. An error pops back one or two screens and opens a retry screen,
 * keeping a retry count in this fragment's arguments. A success records the document, which may be
 * retyped from the server response, and then finishes the flow, skips the rest, or opens the
 * back-side hint. docPageFor turns the response's type string into a DocPage, and back press goes
 * to the exit screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentUploadBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromFile
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createRetryInputData
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.flow.collect

/**
 * Every argument is read lazily from the bundle built by createDestination, so the fragment must
 * be created through that destination.
 */
internal class DocumentUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        // Errors after which the user is sent back one screen further
        private val recoverableErrors = listOf(
            MediaVerificationError.DOCUMENT_UNREADABLE_DATA,
            MediaVerificationError.DOCUMENT_BLURRY_TEXT,
            MediaVerificationError.DOCUMENT_SCREEN_PHOTO,
            MediaVerificationError.DOCUMENT_CROPPED,
            MediaVerificationError.DOCUMENT_TYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_BAD_TEXT,
        )
        /**
         * Packs the page step, frame flag and omit flag under the keys that the lazy properties
         * below read back.
         */
        fun createDestination(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean,
            canOmit: Boolean,
        ) = MetamapDestination(
            R.id.toDocumentUpload, Bundle().apply {
                putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                putBoolean(ARG_SHOW_FRAMES, showFrames)
                putBoolean(ARG_CAN_OMIT, canOmit)
            }
        )
    }

    override val screenName: String = "documentUpload"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentUploadBinding.bind(fragment.requireView())
    }

    /**
     * The non-null assertion makes a missing step argument throw on first access, which happens in
     * onCreate.
     */
    private val docPageStep: DocPageStep<*> by lazy {
        requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!!
    }

    /**
     * Starts as docPageStep in onCreate and is replaced on success when the server reports a
     * document type; the back-side page and the consent list use this value.
     */
    private lateinit var finalDocPageStep: DocPageStep<*>

    private val showFrames by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }

    private val canOmit by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    private val docUploadVm: DocUploadVm by viewModel()
    private val docSkipVm: DocSkipVm by viewModel()
    private val documentSmartProcessor: DocumentSmartProcessor by inject()

    private val smartCaptureManager: SmartCaptureManager by inject()

    /**
     * Uses the NONE toolbar theme.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Always passes false, so the powered-by view uses its light style even in dark mode.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finalDocPageStep = docPageStep
        // Called in onCreate rather than onViewCreated, so recreating only the view does not start
        // another upload.
        docUploadVm.uploadPage(docPageStep)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With frames off, or while smart capture is running, the overlay is made INVISIBLE. The
        // preview is then re-anchored: its bottom sits 100sdp above the root's bottom and its top
        // 20dp below the title. FIT_CENTER shows the whole image in that area.
        if (!showFrames || documentSmartProcessor.isCapturing) {
            binding.dcoOverlay.visibility = View.INVISIBLE
            ConstraintSet().apply {
                clone(binding.root)
                connect(
                    R.id.ivDocumentUpload,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt()
                )
                connect(
                    R.id.ivDocumentUpload,
                    ConstraintSet.TOP,
                    R.id.tvTitle,
                    ConstraintSet.BOTTOM,
                    Util.dpToPx(20f, requireContext())
                )
                applyTo(binding.root)
            }
            binding.ivDocumentUpload.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Order matters here: CustomDoc is checked first and hides both overlays. A Brazilian
        // driving license shows its own overlay, and any other document shows the generic one. In
        // both of those cases the overlay appears only when no smart capture provider is
        // available.
        if (showFrames) {
            val document = docPageStep.docPage.document
            when {
                document is CustomDoc -> {
                    binding.dcoOverlayBrazilianDL.isVisible = false
                    binding.dcoOverlay.isVisible = false
                }

                document.isDrivingLicenseInBrazil() -> {
                    binding.dcoOverlayBrazilianDL.isVisible =
                        !smartCaptureManager.isProviderAvailable()
                    binding.dcoOverlay.visibility = View.INVISIBLE
                }

                else -> {
                    binding.dcoOverlay.isVisible =
                        !smartCaptureManager.isProviderAvailable()
                }
            }

        }
        loadImageFromFile(binding.ivDocumentUpload, docPageStep.previewPath)
        // launchWhenStarted pauses collection below STARTED, so the navigation below only happens
        // while the fragment is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docUploadVm.uiState.collect { state ->
                if (state is DocUploadVm.State.Loading) return@collect
                if (state is DocUploadVm.State.Error) {
                    // The raw error type drives the recoverable check and goes into the retry
                    // data, while fromCode resolves the icon and text resources shown on the error
                    // screen.
                    val mediaError = state.error.type
                    val mediaErrorUi = MediaVerificationError.fromCode(mediaError.code)
                    // Always pops once, and pops a second time for errors listed in
                    // recoverableErrors. The error screen is then pushed onto the reduced back
                    // stack.
                    navigation.goBack()
                    if (mediaError in recoverableErrors) navigation.goBack()
                    val destination = BaseErrorFragment.createDestination(
                        createRetryInputData(
                            mediaErrorUi.iconRes,
                            requireContext().getString(mediaErrorUi.titleRes),
                            requireContext().getString(mediaErrorUi.descriptionRes),
                            getString(R.string.metamap_label_retry),
                            mediaError
                        )
                    )
                    // The retry count is read before it is increased, so the first failure reports
                    // 0 and stores 1, and a later failure on the same arguments reports 1 and
                    // stores 2.
                    trackEvent(
                        DocumentUploadEvent(
                            Failed(
                                mediaError.code,
                                null,
                                requireArguments().getInt(
                                    "ARG_RETRY_COUNT",
                                    0
                                )
                            ),
                            docPageStep.group,
                            docPageStep.docPage.toDocPageAnalyticsData(),
                        )
                    )
                    requireArguments().putInt(
                        "ARG_RETRY_COUNT",
                        requireArguments().getInt("ARG_RETRY_COUNT", 0) + 1
                    )
                    navigation.navigateTo(destination)
                    return@collect
                }

                // States other than Loading, Error and Success are ignored.
                if (state !is DocUploadVm.State.Success) return@collect
                // A Processed event is tracked for every success, before the response is examined.
                trackEvent(
                    DocumentUploadEvent(
                        Processed(),
                        docPageStep.group,
                        docPageStep.docPage.toDocPageAnalyticsData(),
                    )
                )
                val response = state.docUploadResponse
                // When the response names a document type, the page is rebuilt with that type and
                // country. The original page number, group, preview path and file path are kept. A
                // null response or a null type keeps the step as uploaded.
                finalDocPageStep = if (response != null && response.documentType != null) {
                    DocPageStep(
                        docPageFor(
                            response,
                            docPageStep.docPage.page
                        ),
                        docPageStep.group,
                        docPageStep.previewPath,
                        docPageStep.filePath
                    )
                } else {
                    docPageStep
                }
                // The possibly retyped document is recorded on every successful upload, before any
                // routing decision.
                docUploadVm.documentConsentRuntimeRepo.documents.add(
                    finalDocPageStep.docPage.document
                )
                // The server's last-document flag ends this document flow, ahead of the back-side
                // and Brazil checks below.
                if (response?.isLastDocument == true) {
                    navigation.goToNextStep()
                    return@collect
                }
                val docPage = finalDocPageStep.docPage
                val document = docPage.document
                when {
                    // A Brazilian driving license skips the remaining pages of its group through
                    // docSkipVm and moves on without asking for a back side.
                    document.isDrivingLicenseInBrazil() -> {
                        docSkipVm.skip(
                            finalDocPageStep.group,
                            document.id
                        )
                        navigation.goToNextStep()
                    }

                    // A two-sided document whose first page was just uploaded goes to the hint for
                    // page + 1; for example, if the upload was page 0, the hint is for page 0 + 1
                    // = 1. The page is built from the response type when present, or else copied
                    // from the current page. Frames show only if the response explicitly sets
                    // showFrames to true, so a null response means no frames.
                    document.hasBackSide() && docPage.isFirstPage() -> {
                        val nextDocPage = if (response != null && response.documentType != null) {
                            docPageFor(
                                response,
                                docPage.page + 1
                            )
                        } else {
                            finalDocPageStep.docPage.copy(page = docPage.page + 1)
                        }
                        navigation.navigateTo(
                            DocumentHintFragment.destination(
                                nextDocPage,
                                finalDocPageStep.group,
                                response?.showFrames == true,
                                canOmit
                            )
                        )
                    }

                    else -> navigation.goToNextStep()
                }
            }
        }

        // The callback is tied to the view lifecycle and replaces the default pop with the exit
        // screen, so back cannot interrupt the upload screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.exitDestination())
                }
            })
    }

    /**
     * Called only when documentType is non-null. The country is looked up only when countryCode is
     * present and is otherwise passed as null. Only three type strings are mapped, and any other
     * value throws IllegalArgumentException inside the collecting coroutine.
     */
    private fun docPageFor(docUploadResponse: DocUploadResponse, page: Int): DocPage<*> {
        val country = docUploadResponse.countryCode?.let { docUploadVm.countryRepo.findCountryByCode(it) }
        return when (docUploadResponse.documentType) {
            "driving-license" -> DocPage(
                DrivingLicense(country),
                page
            )

            "passport" -> DocPage(
                Passport(country),
                page
            )

            "national-id" -> DocPage(
                NationalId(country),
                page
            )

            else -> throw IllegalArgumentException("Unhandled document id")
        }
    }

}
