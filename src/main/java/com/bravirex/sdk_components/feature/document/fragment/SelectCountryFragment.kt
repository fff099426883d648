/*
 * Lets the user choose the issuing country of a document and, where the document needs one for
 * that country, a region; it then opens the hint screen for the document's first page. The
 * arguments built by createDestination are read lazily. The chosen country and region survive
 * recreation through the saved-state bundle. Three view-lifecycle collectors drive the screen: the
 * skip state switches between setValues and the progress view, and the two activity-scoped picker
 * models report picks back. Each pick re-arms the continue button through updateContinueButton.
 * The two top-level helpers map the document's subtype to the title and icon.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectCountryBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Context
import androidx.annotation.DrawableRes
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

internal class SelectCountryFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_country) {

    /**
     * The binding is built from requireView, so it can be touched only while the fragment has a
     * view, which is why every binding access happens from view-lifecycle collectors or listeners.
     */
    private val binding: MetamapFragmentSelectCountryBinding by viewBinding {
        MetamapFragmentSelectCountryBinding.bind(requireView())
    }

    /**
     * These two models are scoped to the activity, so the picker screens opened from here share
     * the same instances and the pick they record is seen by this fragment's collectors on return.
     */
    private val countryPickViewModel by activityViewModel<CountryPickViewModel>()

    private val stateProvincePickViewModel by activityViewModel<StateProvincePickViewModel>()

    private val docSkipViewModel: DocSkipVm by viewModel()

    val countriesRepo: CountriesRepo by inject()

    /**
     * Null means nothing is chosen yet. In that case the picker field shows a prompt and the
     * continue button stays disabled.
     */
    var selectedCountry: Country? = null

    /**
     * Reset to null whenever a different country is picked, so a region never outlives the country
     * it belongs to.
     */
    private var selectedRegion: String? = null

    /**
     * The non-null assertion throws if the fragment was created without ARG_DOCUMENT. The other
     * arguments fall back to 0 or false when absent.
     */
    private val document: Document
        by lazy { requireArguments().getParcelable(ARG_DOCUMENT)!! }

    private val documentGroup: Int
        by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }

    private val skippable: Boolean
        by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }

    private val canOmit: Boolean
        by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    override val screenName: String = "documentCountrySelect"

    /**
     * Rebuilds the whole interactive screen from the current selections. It runs each time the
     * skip state is Initial, including after an error resets it.
     */
    private fun setValues() {
        binding.pbProgress.isInvisible = true
        binding.btnActionPrimary.isVisible = true
        binding.utvSkip.apply {
            if (skippable) {
                // The listener is attached only for skippable documents. Otherwise the view is
                // hidden on the next line and never clicked.
                setOnDebouncedClickListener {
                    docSkipViewModel.skip(documentGroup, document.id)
                }
            }
            isVisible = skippable
        }
        binding.tvCountryName.isEnabled = true
        binding.tvCountryRegion.isEnabled = true
        binding.tvTitle.text = getDocumentLabel(requireContext(), document)
        binding.ivMain.setImageResource(getDocumentIconRes(document))

        val selectableCountries = countriesRepo.filterCountriesByCodes(
            verificationFlow.supportedCountries
        )
        val chosenCountryCode =
            countriesRepo.findCountryFromInputs(verificationVm.mutableInputsFlow.value)?.code
        val localizedCountryCode = verificationFlow.ipValidation?.allowedRegions ?: emptyList()

        // The ordered list decides the mode: any size other than exactly one, including zero,
        // counts as multiple. With one country, its name goes under the title and the picker field
        // is hidden.
        val multiCountries = countriesRepo.getOrderedCountries(
            chosenCountryCode,
            selectableCountries,
            localizedCountryCode,
        ).size != 1

        selectedCountry?.run {
            if (multiCountries) {
                binding.tvCountryName.text = name
                binding.tvCountryName.isVisible = true
            } else {
                // A single selectable country is shown under the title instead of in the picker field
                binding.tvTitle.text = "%s\n%s".format(getDocumentLabel(requireContext(), document), name)
                binding.tvCountryName.isVisible = false
            }
            // Called only inside the non-null branch, which updateRegionView relies on when it
            // dereferences selectedCountry.
            updateRegionView(code)
        } ?: run {
            binding.tvTitle.text = getDocumentLabel(requireContext(), document)
            binding.tvCountryName.isVisible = true
            binding.tvCountryName.text = getString(R.string.metamap_label_select_country_of_document)
        }

        // With a single country the field stays clickable but does nothing.
        binding.tvCountryName.setOnClickListener {
            if (multiCountries) displayCountryPicker()
        }
        updateContinueButton(selectedCountry?.code, selectedRegion)
    }

    private fun showProgressBar() {
        // INVISIBLE keeps the skip view's space in the layout when it was shown, while GONE
        // matches the hidden state when the document is not skippable.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.isVisible = true
        binding.btnActionPrimary.isInvisible = true
        binding.tvCountryName.isEnabled = false
        binding.tvCountryRegion.isEnabled = false
        binding.btnActionPrimary.isEnabled = false
    }

    private fun updateContinueButton(countryCode: String?, regionCode: String?) {
        // Continue is allowed when a country is set and, if the document needs a region for that
        // country, a region is set too. A region-requiring country with a null region gives false.
        // A country without region support gives true whatever the region.
        val navigateOnClick = countryCode != null && !(
                CountriesRepo.supportsDocumentForCountry(countryCode, document) && regionCode == null
                )
        binding.btnActionPrimary.isEnabled = navigateOnClick
        // The listener captures the codes passed in, so it must be replaced after every selection
        // change. That is why each collector calls this method again.
        binding.btnActionPrimary.setOnClickListener {
            if (navigateOnClick) navigateToDocument(countryCode, regionCode)
        }
    }

    private fun updateRegionView(countryCode: String) {
        // When a region is required, the country field is disabled and its click listener removed,
        // so the country stays fixed while a region is being chosen.
        if (CountriesRepo.supportsDocumentForCountry(countryCode, document)) {
            binding.tvCountryRegion.isVisible = true
            binding.tvCountryName.isEnabled = false
            binding.tvCountryName.setOnClickListener(null)
        } else {
            binding.tvCountryRegion.isVisible = false
        }
        // Without a chosen region, a prompt appears only for US and CA. Any other country gets
        // empty text.
        if (selectedRegion == null) {
            binding.tvCountryRegion.text = when (selectedCountry!!.code) {
                "US" -> getString(R.string.metamap_label_select_state_of_document)
                "CA" -> getString(R.string.metamap_label_select_province)
                else -> ""
            }
        } else {
            binding.tvCountryRegion.text = selectedRegion
        }
        // The region listener is set even when the region view is hidden.
        binding.tvCountryRegion.setOnClickListener { displayStateProvince() }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A country from saved state takes precedence over the one carried by the document
        // argument.
        selectedCountry = savedInstanceState
            ?.getParcelable(KEY_SELECTED_COUNTRY)
            ?: document.country // If no country was saved, we take the one from the doc
        selectedRegion = savedInstanceState?.getString(KEY_SELECTED_REGION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_SELECTED_COUNTRY, selectedCountry)
        outState.putString(KEY_SELECTED_REGION, selectedRegion)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted ties each collector to the view lifecycle and suspends it below
        // STARTED, so a recreated view starts fresh collectors.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docSkipViewModel.stateFlow.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> setValues()
                    is DocSkipVm.State.InProgress -> showProgressBar()
                    is DocSkipVm.State.SkipSuccess -> navigation.goToNextStep()
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        // Putting the state back to Initial makes the collector run setValues
                        // again, restoring the controls that showProgressBar disabled.
                        docSkipViewModel.stateFlow.value = DocSkipVm.State.Initial
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickViewModel.state.collect { state ->
                if (state is CountryPickViewModel.State.CountrySelected) {
                    val country = state.country
                    // If the same country arrives again, nothing is reset or tracked, so a region
                    // already chosen for it is kept.
                    if (selectedCountry != country) {
                        // The region is cleared before updateRegionView so that the state or
                        // province prompt is shown instead of the old region.
                        selectedRegion = null
                        selectedCountry = country
                        trackEvent(UserActionEvent(Selected(country.code), screenName, "documentSelector"))
                        binding.tvCountryName.text = country.name
                        updateRegionView(country.code)
                        updateContinueButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateProvincePickViewModel.state.collect { state ->
                if (state is StateProvincePickViewModel.State.ItemSelected) {
                    val selected = state.item
                    // A repeated pick of the same region is ignored, so it is tracked only once.
                    if (selectedRegion != selected) {
                        selectedRegion = selected
                        trackEvent(UserActionEvent(Selected(selected), screenName, "documentSelector"))
                        binding.tvCountryRegion.text = selectedRegion
                        updateContinueButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }
    }

    private fun displayCountryPicker() {
        navigation.navigateToCountryPicker(null)
    }

    private fun displayStateProvince() {
        navigation.navigateTo(
            MetamapDestination(R.id.toStateProvincePick, Bundle().apply { putParcelable("country_key", selectedCountry) })
        )
    }

    private fun navigateToDocument(countryCode: String, regionCode: String?) {
        trackEvent(UserActionEvent(Clicked(), screenName, "nextButton"))
        // The country is looked up again by code and written, together with the region, onto the
        // document before it is wrapped as page 1.
        document.country = countriesRepo.findCountryByCode(countryCode)
        document.region = regionCode
        navigation.navigateTo(
            DocumentHintFragment.destination(DocPage(document, 1), documentGroup, skippable, canOmit)
        )
    }

    companion object {
        private val ARG_DOCUMENT = "ARG_DOCUMENT"
        private val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        private val KEY_SELECTED_COUNTRY = "selected_country"
        private val KEY_SELECTED_REGION = "selected_region"

        /**
         * Builds the arguments that the lazy properties above read. The keys must match those
         * constants, or the document lookup throws.
         */
        fun createDestination(
            document: Document,
            documentGroup: Int,
            skippable: Boolean,
            canOmit: Boolean
        ): MetamapDestination {
            return MetamapDestination(
                R.id.toSelectCountry,
                Bundle().apply {
                    putParcelable(ARG_DOCUMENT, document)
                    putInt(ARG_DOCUMENT_GROUP, documentGroup)
                    putBoolean(ARG_SKIPPABLE, skippable)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                },
            )
        }
    }
}

/**
 * Document subtypes other than the five handled here throw IllegalArgumentException, which would
 * make setValues fail for them.
 */
@DrawableRes
internal fun getDocumentIconRes(doc: Document): Int =
    when (doc) {
        is CustomDoc -> R.drawable.metamap_ic_custom_doc_square
        is Passport -> R.drawable.metamap_ic_passport_square
        is NationalId -> R.drawable.metamap_ic_national_id_square
        is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
        is ProofOfResidency -> R.drawable.metamap_ic_por_square
        else -> throw IllegalArgumentException("Unhandled document")
    }

/**
 * A national ID uses its subtype title when it has one and the generic label otherwise. A custom
 * document uses its own name.
 */
internal fun getDocumentLabel(
    context: Context,
    doc: Document
): String = when (doc) {
    is CustomDoc -> doc.name
    is Passport -> context.getString(R.string.metamap_label_passport)
    is NationalId -> doc.documentSubtypeTitle ?: context.getString(R.string.metamap_label_national_id)
    is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
    is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
    else -> throw IllegalArgumentException("Unhandled document")
}
