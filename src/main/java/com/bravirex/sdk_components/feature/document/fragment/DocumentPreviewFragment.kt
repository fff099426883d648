/*
 * Shows the captured document page for review and lets the user either retake it or continue.
 * Arguments from newDestination fill three lazy properties: the page step, whether capture frames
 * are shown, and whether the step can be omitted. When the view is created, the fragment picks an
 * overlay, may re-anchor the image and loads the preview file. Continuing may first decode the
 * page file and run face detection. The outcome decides between an error screen, CPF entry and the
 * upload screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentPreviewBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.isNationalIdInBrazil
import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.loadImageFromFile
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DocumentPreviewFragment : BaseVerificationFragment(
    R.layout.metamap_fragment_document_preview,
) {
    override val screenName: String = "documentPreview"

    /**
     * Read lazily from the arguments that newDestination writes; the !! throws if the fragment was
     * created without ARG_DOC_PAGE.
     */
    private val docPageStep: DocPageStep<*> by lazy {
        requireArguments().getParcelable<DocPageStep<*>>("ARG_DOC_PAGE")!!
    }
    private val showFrames: Boolean by lazy { requireArguments().getBoolean("ARG_SHOW_FRAMES") }
    private val canOmit: Boolean by lazy { requireArguments().getBoolean("ARG_CAN_OMIT") }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentDocumentPreviewBinding.bind(fragment.requireView())
    }

    private val smartProcessor: DocumentSmartProcessor by inject()
    private val smartCaptureManager: SmartCaptureManager by inject()
    private val faceDetector: DocumentFaceDetector by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; system back goes through navigation instead of the default
        // handling.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.goBack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val document = docPageStep.docPage.document

        // Custom documents get no overlay, a Brazilian driving licence gets its own overlay, and
        // all other documents use the generic one.
        if (document is CustomDoc) {
            binding.dcoOverlayBrazilianDL.isVisible = false
            binding.dcoOverlay.isVisible = false
        } else if (document.isDrivingLicenseInBrazil()) {
            // The overlay shows only when frames were requested and no smart capture provider is
            // available; for example, showFrames true with a provider available hides it.
            val showOverlay = showFrames && !smartCaptureManager.isProviderAvailable()
            binding.dcoOverlayBrazilianDL.isVisible = showOverlay
            // INVISIBLE rather than gone, so the generic overlay still takes its place in the
            // layout.
            binding.dcoOverlay.visibility = View.INVISIBLE
        } else {
            val showOverlay = showFrames && !smartCaptureManager.isProviderAvailable()
            binding.dcoOverlay.isVisible = showOverlay
        }

        // Without frames, or while the smart processor is capturing, the image is re-anchored
        // between the title and the bottom of the root and scaled to fit.
        if (!showFrames || smartProcessor.isCapturing) {
            binding.dcoOverlay.visibility = View.INVISIBLE

            // clone copies the current constraints first, so only the two connections below change
            // when applyTo runs.
            ConstraintSet().apply {
                clone(binding.root)
                connect(
                    R.id.ivMain,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt(),
                )
                connect(
                    R.id.ivMain,
                    ConstraintSet.TOP,
                    R.id.tvTitle,
                    ConstraintSet.BOTTOM,
                    Util.dpToPx(BOTTOM_MARGIN_MAIN_IV_IN_DP, requireContext()),
                )
            }.applyTo(binding.root)

            binding.ivMain.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // Shows previewPath; face detection below decodes filePath instead.
        loadImageFromFile(binding.ivMain, docPageStep.previewPath)

        binding.ivUploadCTA.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "primaryButton"))

            // The launch is tied to the fragment lifecycle, so it is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                val doc = docPageStep.docPage.document
                // Because && short-circuits, the cast runs only when isNationalIdInBrazil has
                // returned true.
                val isNotMigratoryWallet = !(
                    doc.isNationalIdInBrazil() &&
                        (doc as NationalId).documentSubtypeId == "carteira-de-registro-nacional-migratorio"
                    )
                // && binds tighter than ||, so a NationalId needs detection only when it is not
                // the migratory subtype; a Passport always does, and a CustomDoc never does.
                val needFacialDetection =
                    doc is DrivingLicense || doc is Passport || doc is NationalId && isNotMigratoryWallet
                if (needFacialDetection && docPageStep.docPage.isUploadRequired) {
                    // The progress bar is shown and the button is made unclickable while the
                    // bitmap decodes, so repeated taps cannot start a second check.
                    binding.pbProgress.isVisible = true
                    binding.ivUploadCTA.isClickable = false
                    // Decoding runs on the IO dispatcher; a file that cannot be decoded yields
                    // null, which counts as no face and leads to the DOCUMENT_NO_FACE error
                    // screen.
                    val bitmap = withContext(Dispatchers.IO) {
                        BitmapFactory.decodeFile(docPageStep.filePath)
                    }
                    val isFaceDetected = bitmap != null && faceDetector.detectFace(bitmap)
                    binding.pbProgress.isVisible = false
                    binding.ivUploadCTA.isClickable = true

                    if (isFaceDetected) {
                        navigateToCorrespondingScreen(doc)
                    } else {
                        navigation.navigateTo(
                            BaseErrorFragment.createDestination(
                                MediaVerificationError.DOCUMENT_NO_FACE
                                    .toErrorScreenInputData(requireContext()),
                            ),
                        )
                    }
                } else {
                    navigateToCorrespondingScreen(doc)
                }
            }
        }

        // Retake only goes back, so the capture screen before this one is shown again.
        binding.ivRetryCTA.setOnDebouncedClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "retakeButton"))
            navigation.goBack()
        }
    }

    override fun onDestroyView() {
        // Resets the injected detector's rotation angle to 0 when the view goes, before the base
        // class tears the view down.
        faceDetector.rotationAngle = 0f

        super.onDestroyView()
    }

    /**
     * The checks run in order: a required upload wins, then a Brazilian national ID goes to CPF
     * entry, and anything else goes to the upload screen. The first and last branches build the
     * same destination.
     */
    private fun navigateToCorrespondingScreen(document: Document) {
        if (docPageStep.docPage.isUploadRequired) {
            val destination =
                DocumentUploadFragment.createDestination(docPageStep, showFrames, canOmit)
            navigation.navigateTo(destination = destination)
        } else if (document.isNationalIdInBrazil()) {
            navigation.navigateTo(
                destination = MetamapDestination(
                    actionId = R.id.toCpfEntry,
                    args = Bundle().apply {
                        // Same keys and values this fragment received, so the next screen reads
                        // the step, frames flag and omit flag unchanged.
                        putParcelable("ARG_DOC_PAGE", docPageStep)
                        putBoolean("ARG_SHOW_FRAMES", showFrames)
                        putBoolean("ARG_CAN_OMIT", canOmit)
                    },
                ),
            )
        } else {
            navigation.navigateTo(
                DocumentUploadFragment.createDestination(docPageStep, showFrames, canOmit),
            )
        }
    }

    /**
     * The toolbar is given the NONE theme on this screen.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.applyTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The caller's isDarkMode is ignored, so the powered-by view always uses the light
        // setting.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    companion object {

        /**
         * Converted to pixels and used as the top margin between tvTitle and ivMain.
         */
        const val BOTTOM_MARGIN_MAIN_IV_IN_DP = 20F

        /**
         * Writes the three argument keys that the lazy properties read back, under the action that
         * opens this preview.
         */
        fun newDestination(
            step: DocPageStep<*>,
            showFrames: Boolean,
            canOmit: Boolean,
        ): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toDocumentPreview,
                args = Bundle().apply {
                    putParcelable("ARG_DOC_PAGE", step)
                    putBoolean("ARG_SHOW_FRAMES", showFrames)
                    putBoolean("ARG_CAN_OMIT", canOmit)
                },
            )
    }
}
