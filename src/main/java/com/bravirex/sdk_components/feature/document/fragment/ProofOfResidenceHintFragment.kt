/*
 * Shows the proof-of-residence hint screen for one document page. The page, group and omit flag
 * come in through the argument bundle built by destination. The user either opens the camera or
 * picks an image or PDF. A picked file is copied into the cache and, if needed, rendered to an
 * image. It is then scaled and saved with EXIF data under a new path, and the resulting
 * DocPageStep goes on to the preview screen. Each user action is reported to analytics before
 * navigating.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPorHintBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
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
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.MetamapIconButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProofOfResidenceHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_por_hint),
    ImagePicker {
    override val screenName: String = "proofOfResidencyHint"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentPorHintBinding.bind(fragment.requireView())
    }

    /**
     * Reads the page put into the arguments by destination; the non-null assertion throws if the
     * fragment was created without that argument.
     */
    private val docPage: DocPage<ProofOfResidency> by lazy {
        requireArguments().getParcelable<DocPage<ProofOfResidency>>(ARG_DOC_PAGE)!!
    }

    private val group: Int by lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }

    private val canOmit: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    /**
     * Read lazily so appearanceManager is first touched only when the view is being set up.
     */
    private val appearanceData by lazy { appearanceManager.appearanceData }

    override val itemPickResultLauncher: ActivityResultLauncher<String>

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        // Builds the navigation target; every argument read lazily above must be packed here or
        // the fragment fails when it first reads it.
        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            group: Int,
            canOmit: Boolean
        ): MetamapDestination {
            val args = Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOCUMENT_GROUP, group)
                putBoolean(ARG_CAN_OMIT, canOmit)
            }
            return MetamapDestination(R.id.toProofOfResidencyHint, args)
        }
    }

    /**
     * The picker launcher is registered in the constructor because AndroidX only allows
     * registerForActivityResult before the fragment reaches STARTED. The picker offers both images
     * and PDFs.
     */
    init {
        val itemPickLauncher: ActivityResultLauncher<String> = registerForActivityResult(
            GetContentForMimeTypes().apply {
                mimeTypes = arrayOf("image/*", "application/pdf")
            }
        ) { uri: Uri? -> onContentPicked(uri) }
        itemPickResultLauncher = itemPickLauncher
    }

    /**
     * A null uri, as from a cancelled picker, does nothing. Failures at any stage stop the work
     * without navigating, and showErrorIfFailure is left to report the error.
     */
    fun onContentPicked(uri: Uri?) {
            uri?.let { pickedFileUri: Uri ->
                // The picked image or PDF is copied and converted off the main thread
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // A failed copy returns null and silently ends the coroutine.
                    val file = copyContentToCache(pickedFileUri) ?: return@launch
                    // Both this render and the later decode use the same size limit, chosen by
                    // document id and by whether the file is a PDF.
                    val transformation = requireContext().renderPdfToImage(
                        file = file,
                        maxEdgeSize = getMaxImageSize(docPage.document.id, file.isPdfFile())
                    )
                    if (showErrorIfFailure(transformation)) return@launch
                    // A successful PDF render supplies the path of the rendered page; any other
                    // non-failing result keeps the copied file's own path.
                    val previewPath =
                        if (transformation is PdfToImageTransformation.Success) transformation.pathToPdf else file.path
                    // The cast to Success below is valid only because showErrorIfFailure has
                    // already returned for the failing case.
                    val bitmapTransformation =
                        decodeScaledBitmap(getMaxImageSize(docPage.document.id, file.isPdfFile()), previewPath)
                    if (showErrorIfFailure(bitmapTransformation)) return@launch
                    // The scaled bitmap is written to a fresh file, copying EXIF data from the
                    // preview source, so the preview step gets both the source path and the saved
                    // image path.
                    val targetPath = requireContext().createImageFilePath()
                    (bitmapTransformation as BitmapTransformation.Success).bitmap.saveBitmapWithExif(
                        previewPath,
                        targetPath
                    )

                    val pageStep =
                        DocPageStep(docPage, group, previewPath, targetPath)

                    // Analytics and navigation run back on the main thread because the coroutine
                    // is on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        trackEvent(
                            DocumentUploadEvent(
                                uploadState = MediaObtained("gallery"),
                                pageData = docPage.toDocPageAnalyticsData()
                            )
                        )
                        // Frames are turned off for this preview, since the image came from a file
                        // rather than the framed camera view.
                        navigation.navigateTo(
                            DocumentPreviewFragment.newDestination(
                                step = pageStep,
                                showFrames = false,
                                canOmit = canOmit
                            )
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val porDocument = docPage.document
        // porType and country must be set on a proof-of-residence page; a missing value throws
        // here.
        val porType = porDocument.porType!!
        binding.tvTitle.text = requireContext().getString(porType.labelResId)

        val country = porDocument.country!!
        val region = porDocument.region
        // A blank or null region gives just the country name; otherwise it gives "Country,
        // Region", such as "Spain, Madrid".
        val tvSubtitle =
            if (region.isNullOrBlank()) String.format(
                "%s", country.name
            ) else String.format("%s, %s", country.name, region)
        binding.tvSubtitle.text = tvSubtitle
        binding.ivMain.loadImageResource(R.drawable.metamap_ic_proof_noborder)
        binding.ivMain.setColorFilter(appearanceData.iconColor)

        // As an expression, this when must cover every PorType, so a new type cannot compile
        // without its own hint string.
        binding.tvSecondHint.text = when (porType) {
            PorType.UTILITY_BILL -> {
                getString(R.string.metamap_select_por_second_hint_utility_bill)
            }

            PorType.BANK_STATEMENT -> {
                getString(R.string.metamap_select_por_second_hint_bank_statement)
            }
        }

        val thirdHintRawString = getString(R.string.metamap_label_por_document_validity)
        // The validity hint ends with the date three months before today, in the device locale.
        // Calendar.add clamps the day to the end of a shorter month, so the 31st can become the
        // 30th.
        val sdf = SimpleDateFormat("d MMM, yyyy", Locale.getDefault())
        val date = Calendar.getInstance().apply {
            add(Calendar.MONTH, -3)
        }.time
        val thirdHintFormatted = SpannableString("$thirdHintRawString ${sdf.format(date)}")
        // Bold runs from the raw label's length to the end, so it covers the separating space and
        // the date but not the label text.
        thirdHintFormatted.setSpan(
            StyleSpan(Typeface.BOLD),
            thirdHintRawString.length,
            thirdHintFormatted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvValidityHint.text = thirdHintFormatted

        binding.btnActionPrimary.text = requireContext().getString(R.string.metamap_label_take_photo)
        // The debounced listener stops repeated taps from pushing the camera screen more than
        // once.
        binding.btnActionPrimary.setOnDebouncedClickListener {
            trackEvent(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    "primaryButton"
                )
            )
            navigation.navigateTo(
                DocumentCameraFragment.createDestination(
                    docPage = docPage,
                    group = group,
                    canOmitFlow = canOmit
                )
            )
        }
        val btnActionSecondary: MetamapIconButton = binding.btnActionSecondary
        // When the verification flow forbids gallery uploads, the attach button is hidden and gets
        // no click listener, so the picker cannot be opened from this screen.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            btnActionSecondary.visibility = View.GONE
        } else {
            btnActionSecondary.visibility = View.VISIBLE
            btnActionSecondary.setOnDebouncedClickListener {
                trackEvent(
                    UserActionEvent(
                        Clicked(), screenName, "pickFromGalleryButton"
                    )
                )
                // The result comes back through itemPickResultLauncher to onContentPicked.
                launchImagePicker()
            }
        }

        // The label is set whether the button is shown or hidden.
        binding.btnActionSecondary.text =
            requireContext().getString(R.string.metamap_label_attach_file)

        // All four hint views share the appearance background colour as their tint.
        binding.tvFirstHint.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundColor)
        binding.tvSecondHint.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundColor)
        binding.tvThirdHint.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundColor)
        binding.tvFourthHint.backgroundTintList =
            ColorStateList.valueOf(appearanceData.backgroundColor)
    }
}
