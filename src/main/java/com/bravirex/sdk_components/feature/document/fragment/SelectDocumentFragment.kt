/*
 * Hosts the document-choice step: the user picks a country and then one of the step's acceptable
 * documents, or skips the step when every acceptable document allows it. Two collectors drive the
 * screen. The skip view model's state moves it between the normal form, a progress view, an error
 * toast, and moving to the next step, and the activity-scoped country picker state feeds in the
 * chosen country. Picking a country fills the document list, picking a document enables the
 * primary button, and that button routes to either a country screen or a document hint screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDocumentBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.feature.document.adapter.DocumentWrapper
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SelectDocumentFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_document) {

    private val binding: MetamapFragmentSelectDocumentBinding by viewBinding(MetamapFragmentSelectDocumentBinding::bind)
    override val screenName: String = "documentSelect"

    /**
     * Read on first access; the non-null assertion throws if the arguments lack this key, so
     * nothing may touch it before arguments are set.
     */
    val verificationStep by lazy {
        requireArguments().getParcelable<DocumentVerificationStep>("ARG_DOCUMENT_VERIFICATION_STEP")!!
    }

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    /**
     * Starts true and is only ever narrowed by updateSkipAvailability, so it must run before
     * setValues or showProgressBar read it.
     */
    private var skipVisible = true

    private val docSkipVm: DocSkipVm by viewModel()

    /**
     * Scoped to the activity, so a country chosen on the picker screen reaches this fragment
     * through the shared state.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModel()

    private val countriesRepo: CountriesRepo by inject()

    private val documentsAdapter: DocumentsAdapter by lazy {
        DocumentsAdapter(
            appearanceManager = appearanceManager,
            onDocumentClick = ::onDocumentChosen
        )
    }

    var selectedCountry: Country? = null
    var selectedDocument: Document? = null

    /**
     * Called by the adapter on a row click; the primary button stays disabled until this runs at
     * least once.
     */
    private fun onDocumentChosen(document: Document) {
        binding.btnActionPrimary.isEnabled = true
        selectedDocument = document
    }

    /**
     * Re-run each time the skip state returns to Initial, including after an error, so it fully
     * rebuilds the visible form.
     */
    private fun setValues() {
        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_select_document)

        binding.pbProgress.isInvisible = true

        binding.utvSkip.isVisible = skipVisible
        if (skipVisible) {
            binding.utvSkip.setOnDebouncedClickListener {
                docSkipVm.skip(
                    group = verificationStep.group,
                    // Skip is only possible for custom docs, hence the 1st document's id is taken
                    docId = verificationStep.acceptableDocuments.first().id
                )
            }
        }

        // Countries are narrowed to the flow's supported codes, then ordered using a country
        // inferred from earlier inputs and the allowed regions from IP validation.
        val allowedCountries = countriesRepo.filterCountriesByCodes(
            codes = verificationFlow.supportedCountries
        )
        val countryFromInputs = countriesRepo.findCountryFromInputs(verificationVm.mutableInputsFlow.value)

        val orderedCountries = countriesRepo.getOrderedCountries(
            countryFromInputs?.code,
            allowedCountries,
            verificationFlow.ipValidation?.allowedRegions.orEmpty()
        )

        // if there is only one country no need to ask user to choose country
        if (orderedCountries.size == 1) {
            val country = orderedCountries.first()
            selectCountry(country)
            binding.tvLabelCountry.isVisible = true
            binding.tvLabelCountry.text =
                requireContext().getString(R.string.metamap_label_country) + ": " + country.name
            binding.tvSelectedCountry.isVisible = false
            binding.tvSelectedCountry.text = country.name
        } else {
            binding.tvSelectedCountry.isVisible = true
        }

        // In the single-country case selectCountry has already filled the list, so this branch
        // submits the same list a second time.
        if (selectedCountry == null) {
            binding.tvSelectedCountry.text = requireContext().getString(R.string.metamap_label_select_country)
            showDocuments(false)
        } else {
            binding.tvSelectedCountry.text = selectedCountry?.name
            showDocuments(true)
        }

        binding.tvSelectedCountry.isEnabled = true
        binding.tvSelectedCountry.setOnClickListener {
            navigation.navigateToCountryPicker(null)
        }
    }

    private fun showProgressBar() {
        // INVISIBLE keeps the skip link's space while loading so the layout does not jump; GONE is
        // used when skip was never offered.
        binding.utvSkip.visibility = if (skipVisible) View.INVISIBLE else View.GONE
        binding.pbProgress.isVisible = true
        showDocuments(false)
        binding.tvSelectedCountry.isEnabled = false
    }

    /**
     * A single AND across the list, so running it again gives the same result. An empty list
     * leaves skip visible, while a list such as [skippable CustomDoc, NationalId] turns it off.
     */
    private fun updateSkipAvailability() {
        // skip stays available only if every acceptable document is a skippable custom doc
        for (document in verificationStep.acceptableDocuments) {
            skipVisible = document is CustomDoc && skipVisible && document.skippable
        }
    }

    /**
     * Hiding uses isInvisible rather than GONE, so the list keeps its space.
     */
    private fun showDocuments(show: Boolean) {
        if (show) {
            binding.rvDocuments.isVisible = true
            val documents = mutableListOf<Document>().apply {
                addAll(verificationStep.acceptableDocuments)
            }

            // Only the first NationalId is considered and replaced; any others stay in the list
            // unchanged.
            val nationalId = verificationStep.acceptableDocuments.firstOrNull { it is NationalId } as NationalId?

            if (nationalId != null) {
                val prefetchCountry = prefetchDataHolder.countries
                    ?.firstOrNull { it.code == selectedCountry?.code }
                val additionalSubtypes = prefetchCountry?.documentSubtypes
                if (additionalSubtypes != null) {
                    // The generic entry is removed and one entry per subtype is appended at the
                    // end. For example, [Passport, NationalId] with two subtypes becomes
                    // [Passport, NationalId(a), NationalId(b)]. An empty subtype list drops the
                    // national ID entirely.
                    documents.remove(nationalId)
                    for (documentSubtype in additionalSubtypes) {
                        val additionalNationalId = NationalId(
                            country = nationalId.country,
                            region = nationalId.region,
                            documentSubtypeTitle = documentSubtype.title,
                            documentSubtypeId = documentSubtype.id,
                            metadata = DocMetadata(
                                taxpayerNumber = nationalId.metadata?.taxpayerNumber
                            )
                        )
                        documents.add(additionalNationalId)
                    }
                }
            }
            documentsAdapter.submitList(documents.map { DocumentWrapper(it) })
        } else {
            binding.rvDocuments.isInvisible = true
        }
    }

    /**
     * Touches the binding, so it must only run while the view exists.
     */
    private fun selectCountry(country: Country) {
        selectedCountry = country
        binding.tvSelectedCountry.text = country.name
        showDocuments(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed here as well as in onViewCreated, so the flag is ready before any view setup.
        updateSkipAvailability()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the country is saved. The chosen document is not, so after recreation the user must
        // pick a document again before the button works.
        outState.putParcelable(SAVED_STATE_COUNTRY, selectedCountry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The country is restored before the collectors start, so the first setValues run sees it
        // and shows the documents.
        savedInstanceState
            ?.getParcelable<Country>(SAVED_STATE_COUNTRY)
            ?.also { selectCountry(it) }

        updateSkipAvailability()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docSkipVm.stateFlow.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> {
                        setValues()
                    }
                    is DocSkipVm.State.InProgress -> {
                        showProgressBar()
                    }
                    is DocSkipVm.State.SkipSuccess -> {
                        // Skip is only offered when every document is a custom doc, so the first
                        // entry is used as page 1 for the Skipped analytics event.
                        val customDoc = verificationStep.acceptableDocuments.first()
                        trackEvent(
                            DocumentUploadEvent(
                                uploadState = Skipped(),
                                group = verificationStep.group,
                                pageData = DocPage(customDoc, 1).toDocPageAnalyticsData()
                            )
                        )
                        navigation.goToNextStep()
                    }
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()

                        //return back to initial state after it is used
                        docSkipVm.stateFlow.value = DocSkipVm.State.Initial
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickVm.state.collect { state ->
                if (state is CountryPickViewModel.State.CountrySelected) {
                    trackEvent(
                        UserActionEvent(
                            Selected(state.country.code),
                            screenName,
                            "documentSelector"
                        )
                    )
                    // The selection is tracked with this screen's name and then applied, which
                    // rebuilds the document list for the new country. An earlier selectedDocument
                    // is kept, not cleared.
                    selectCountry(state.country)
                }
            }
        }

        binding.rvDocuments.adapter = documentsAdapter
        (binding.rvDocuments.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.btnActionPrimary.setOnClickListener {
            selectedDocument?.let { document ->
                document.country = selectedCountry
                // The non-null assertion relies on the list only being filled after a country is
                // set. A supported document for that country goes to SelectCountryFragment;
                // otherwise the flow goes straight to the document hint for page 1.
                navigation.navigateTo(
                    if (CountriesRepo.supportsDocumentForCountry(selectedCountry!!.code, document))
                        SelectCountryFragment.createDestination(document, verificationStep.group, false, verificationStep.isMeritBlockOmitable)
                    else DocumentHintFragment.destination(DocPage(document, 1), verificationStep.group, false, verificationStep.isMeritBlockOmitable)
                )
            }
        }
    }

    companion object {
        private const val SAVED_STATE_COUNTRY = "SAVED_STATE_COUNTRY"
    }
}
