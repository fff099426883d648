/*
 * Shows the preview of a captured national ID document with a country and region title and a CPF
 * input, then hands the page step on to DocumentUploadFragment. The page step and the frames and
 * omit flags come from fragment arguments, read lazily on first use. Collecting the input's state
 * switches one button between skipping and submitting. Skipping opens a dialog whose confirm
 * button forwards an empty taxpayer number, while submitting forwards the typed text. Both paths
 * copy the page with new DocMetadata and pass showFrames and canOmit through unchanged.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCpfEntryBinding
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageFromFile
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class CpfEntryFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_cpf_entry) {

    companion object {}

    override val screenName: String = "cpfEntryFragment"

    /**
     * The !! means that a missing "ARG_DOC_PAGE" parcelable throws a NullPointerException on first
     * access, which happens in onViewCreated.
     */
    val docPageStep by lazy {
        requireArguments()
            .getParcelable<DocPageStep<NationalId>>("ARG_DOC_PAGE")!!
    }

    /**
     * getBoolean returns false when the key is absent, and this value and canOmit are only
     * forwarded to DocumentUploadFragment.
     */
    val showFrames by lazy {
        requireArguments()
            .getBoolean("ARG_SHOW_FRAMES")
    }

    val canOmit by lazy {
        requireArguments()
            .getBoolean("ARG_CAN_OMIT")
    }

    private val binding by viewBinding(MetamapFragmentCpfEntryBinding::bind)

    private val appearanceData by lazy { appearanceManager.appearanceData }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the page's document as a NationalId throws ClassCastException unless it is one,
        // so this screen must only be opened for that document type.
        val document = docPageStep.docPage.document
        // For a country named "Brazil" with region "SP" this gives "Brazil, SP". A null or blank
        // region gives just "Brazil", and a null country gives an empty title.
        val title = document.country
            ?.let {
                if (document.region.isNullOrBlank())
                    "%s".format(it.name)
                else "%s, %s".format(it.name, document.region)
            }
            ?: ""
        binding.tvTitle.text = getDocumentLabel(requireContext(), document)
        binding.tvTitleCountry.text = title

        loadImageFromFile(binding.ivCard, docPageStep.previewPath)

        // The submit button follows the state of the CPF input
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
            // Each Empty or Filled emission replaces the button's click listener. NotComplete
            // keeps the previous listener but disables the button.
            binding.etCpf.state.collect { state ->
                when (state) {
                    is CpfEditText.State.Empty -> {
                        binding.btnSkipSubmit.text =
                            getString(R.string.metamap_cpf_button_skip_submit)
                        binding.btnSkipSubmit.isEnabled = true
                        binding.btnSkipSubmit.alpha = 1f
                        binding.btnSkipSubmit.setOnDebouncedClickListener {
                            showAlertDialog()
                        }
                    }

                    is CpfEditText.State.Filled -> {
                        binding.btnSkipSubmit.text =
                            getString(R.string.metamap_cpf_button_submit)
                        binding.btnSkipSubmit.isEnabled = true
                        binding.btnSkipSubmit.alpha = 1f
                        binding.btnSkipSubmit.setOnDebouncedClickListener {
                            // The CPF text is read when the button is clicked, not when the Filled
                            // state arrived.
                            val docPage = docPageStep.docPage.copy(
                                document = document.copy(
                                    metadata = DocMetadata(
                                        taxpayerNumber = binding.etCpf.text
                                    )
                                )
                            )
                            navigation.navigateTo(
                                DocumentUploadFragment.createDestination(
                                    docPageStep.copy(
                                        docPage = docPage
                                    ),
                                    showFrames,
                                    canOmit
                                )
                            )
                        }
                    }

                    is CpfEditText.State.NotComplete -> {
                        binding.btnSkipSubmit.text =
                            getString(R.string.metamap_cpf_button_submit)
                        binding.btnSkipSubmit.isEnabled = false
                        binding.btnSkipSubmit.alpha = 0.5f
                    }
                }
            }
        }
    }

    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // Inflating with a null parent means the root view's layout parameters from the XML are
        // not applied until the dialog attaches the view.
        val customLayout =
            layoutInflater.inflate(R.layout.metamap_alert_dialog, null)
        // Appearance is applied to the inflated view before it is given to the builder, so the
        // dialog shows the styled layout.
        appearanceManager.applyAppearance(customLayout)
        builder.setView(customLayout)

        val dialog = builder.create()

        customLayout.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).setOnClickListener {
            // The dialog is dismissed before navigating, so it does not stay open over the next
            // screen.
            dialog.dismiss()
            val docPage = docPageStep.docPage.copy(
                document = docPageStep.docPage.document.copy(
                    metadata = DocMetadata(
                        taxpayerNumber = ""
                    )
                )
            )
            navigation.navigateTo(
                DocumentUploadFragment.createDestination(
                    docPageStep.copy(
                        docPage = docPage
                    ),
                    showFrames,
                    canOmit
                )
            )
        }
        customLayout.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        // Making the window background transparent removes the default dialog frame, so only the
        // custom layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
