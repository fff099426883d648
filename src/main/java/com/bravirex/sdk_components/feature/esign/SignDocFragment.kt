/*
 * Shows one document of an e-signing flow: it downloads the PDF through a view model shared with
 * the parent fragment, renders it into a list, and only lets the user sign once the list has been
 * scrolled to the bottom and a valid name is typed. Download and signing progress arrive as two
 * state streams from that view model, and the fragment collects them while its view is started. A
 * downloaded path already cached for this index is reused instead of downloading again. The
 * signature input appears only on the last document, and earlier ones show a next button instead.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import esign.signature.listeners.SignDocClickListener
import com.bravirex.metamap_sdk.databinding.MetamapFragmentESignBinding
import com.bravirex.sdk_components.analytics.events.eSign.ESignScrolledToEnd
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.RecyclerViewBottomScrollListener
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import java.io.File

internal class SignDocFragment : Fragment(R.layout.metamap_fragment_e_sign), SdkKoinComponent {

    val screenName = "esign"

    /**
     * Falls back to 0 when the argument is absent; requireArguments throws if the fragment has no
     * arguments bundle, so create it through newInstance.
     */
    val docIndex: Int by lazy {
        requireArguments().getInt(ARG_INDEX, 0)
    }

    // The view model is shared with the parent fragment
    val eSignVM: ESignVM by activityViewModel(ownerProducer = { requireParentFragment() })

    /**
     * Once set by the bottom-scroll callback it stays true for this view, and both enable checks
     * for the sign button depend on it.
     */
    private var scrolledToEnd = false
    private val binding by viewBinding(MetamapFragmentESignBinding::bind)

    /**
     * Allows ASCII letters, the U+00C0–U+00FF range and spaces, so "José Núñez" passes and
     * "Anne-Marie" fails on the hyphen; the empty string also matches, so an empty field shows no
     * error.
     */
    private val nameRegex = "^[a-zA-Z\\u00C0-\\u00FF ]*$".toRegex()

    private val appearanceManager: AppearanceManager by inject()

    /**
     * Kept as a field so the previous renderer can be closed on reload and the current one in
     * onDestroyView.
     */
    private var pdfRenderer: PdfRenderer? = null

    private fun setUpRecyclerView(path: String) {
        // The old renderer is closed only after the list has been handed the new one, inside post,
        // so the list never holds a closed renderer.
        val pdfRenderer = PdfRenderer(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY))
        val previousRenderer = this.pdfRenderer
        this.pdfRenderer = pdfRenderer
        binding.rvPdf.post {
            binding.rvPdf.run {
                setPdfRenderer(pdfRenderer)
                previousRenderer?.close()
                adapter?.let {
                    val marginParams = (binding.rvPdf.layoutParams as MarginLayoutParams)
                    layoutParams = marginParams.apply {
                        // Runs after layout so the width is known: a 1000 px list with 20 px
                        // margins on each side and 3 items gets (1000-20-20)*1.4*3 = 4032 px.
                        height = ((binding.rvPdf.width - leftMargin - rightMargin) * 1.4f * it.itemCount).toInt()
                        requestLayout()
                    }
                }
            }
        }
        binding.rvPdf.addOnScrollListener(RecyclerViewBottomScrollListener {
            scrolledToEnd = true
            binding.btnNext.isEnabled = true
            val nameValue = binding.etName.text.toString()
            // Reaching the bottom enables the sign button only if the name is already non-empty
            // and valid; validate also updates the error label.
            binding.btnSign.isEnabled = nameValue.isNotEmpty() && validate()
            trackEvent(ESignVerificationEvent(ESignScrolledToEnd(), eSignVM.stepCount, null))
        })
    }

    private fun validate(): Boolean {
        val nameValue = binding.etName.text.toString()
        val valid = nameRegex.matches(nameValue)
        binding.tvError.visibility = if (valid) View.INVISIBLE else View.VISIBLE
        return valid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.metamap_label_signature_title)
        // With 3 steps and index 0 the title reads "Title (1/3)"; with a single step no counter is
        // shown.
        binding.tvTitle.text = if (eSignVM.stepCount > 1)
            StringBuilder().append(title).append(" (").append(docIndex + 1).append('/').append(eSignVM.stepCount).append(')')
                .toString()
        else title
        binding.tvOpenPDF.paint.isUnderlineText = true
        binding.tvOpenPDF.setOnClickListener { onOpenAgreementClicked() }
        // Only the last document shows the signature input
        val isLastDocument = eSignVM.verificationStep.documents.lastIndex == docIndex
        binding.clSignatureContainer.visibility = if (isLastDocument) View.VISIBLE else View.GONE
        binding.clMoveToNextContainer.visibility = if (isLastDocument) View.GONE else View.VISIBLE
        binding.etName.textSize = 20f
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.caveat_regular)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val nameValue = s.toString()
                // An empty field uses the default typeface at 20sp, while any text switches to the
                // handwriting font at 28sp.
                if (nameValue.isEmpty()) {
                    binding.etName.typeface = null
                    binding.etName.textSize = 20f
                } else {
                    binding.etName.typeface = typeface
                    binding.etName.textSize = 28f
                }
                val valid = validate()
                // Same rule as the scroll callback, with the order of events reversed: typing
                // counts only after the user has scrolled to the end.
                binding.btnSign.isEnabled = nameValue.isNotEmpty() && scrolledToEnd && valid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnNext.setOnClickListener { onNextClicked() }
        binding.btnSign.setOnClickListener { onSignClicked(binding.etName) }

        // launchWhenStarted pauses collection while the view is below STARTED, so views are only
        // touched while visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eSignVM.downloadState.collect { downloadState ->
                if (downloadState is ESignVM.State.Loading) {
                    binding.pbPdfLoading.visibility = View.VISIBLE
                } else if (downloadState is ESignVM.State.Success) {
                    binding.pbPdfLoading.visibility = View.GONE
                    // Each Success rebuilds the renderer and list for the given file path.
                    setUpRecyclerView(downloadState.pdfPath)
                } else if (downloadState is ESignVM.State.ErrorDownloadPdf) {
                    binding.pbPdfLoading.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eSignVM.signState.collect { signState ->
                if (signState is ESignVM.State.Loading) {
                    binding.pbProgress.visibility = View.VISIBLE
                } else if (signState is ESignVM.State.SignSuccess) {
                    binding.pbProgress.visibility = View.GONE
                    // The processed event is tracked only on SignSuccess; Error just hides the
                    // progress bar.
                    trackEvent(ESignVerificationEvent(Processed(), eSignVM.stepCount, null))
                } else if (signState is ESignVM.State.Error) {
                    binding.pbProgress.visibility = View.GONE
                }
            }
        }
        // A cached path for this index is pushed straight into downloadState, and the collector
        // above renders it once started; otherwise a download starts for this document.
        eSignVM.downloadedPaths.getOrNull(docIndex)?.let {
            eSignVM.downloadState.value = ESignVM.State.Success(it)
        } ?: eSignVM.startDownload(eSignVM.verificationStep.documents[docIndex])
        appearanceManager.applyAppearance(view)
    }

    override fun onDestroyView() {
        // Closes the renderer together with the view, and clearing the field stops a later reload
        // from closing it again.
        pdfRenderer?.close()
        pdfRenderer = null
        super.onDestroyView()
    }

    private fun onOpenAgreementClicked() {
        SignDocClickListener(this, 0).onClick(binding.tvOpenPDF)
    }

    private fun onNextClicked() {
        SignDocClickListener(this, 1).onClick(binding.btnNext)
    }

    fun onSignClicked(etName: BorderedEditText) {
        trackEvent(UserActionEvent(Clicked(), screenName, "signButton"))
        // The index tells the view model which document was accepted, together with the name
        // exactly as typed.
        eSignVM.accept(docIndex, etName.text.toString())
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        @JvmStatic
        fun newInstance(index: Int): SignDocFragment = SignDocFragment().apply {
            arguments = bundleOf(ARG_INDEX to index)
        }
    }
}
