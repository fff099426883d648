/*
 * Shows a searchable country list and reports the tapped country back through a view model scoped
 * to the activity. On view creation it sets the title from the arguments, attaches the adapter,
 * and wires the search box to the view model's filterCountries. Rows appear only when the state
 * flow holds CountriesReady. A tap writes CountrySelected into that same flow and navigates back,
 * so the selection is held by the activity-scoped view model after this fragment closes.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.showKeyboard

internal class CountryPickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName = "countryPick"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentCountryPickBinding.bind(fragment.requireView())
    }

    private val countryPickVmLazy = activityViewModel<CountryPickViewModel>()

    /**
     * requireArguments throws if the fragment was created without arguments, and the title is null
     * when the key is absent.
     */
    private val titleLazy = lazy { requireArguments().getString("title_key") }

    private val adapterLazy = lazy {
        ItemPickAdapter<Country>(appearanceManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = titleLazy.value

        binding.countryList.adapter = adapterLazy.value

        // The selection is stored before goBack, so it is already in the shared state by the time
        // this screen leaves.
        adapterLazy.value.onItemClick = { country ->
            countryPickVmLazy.value.state.value = CountryPickViewModel.State.CountrySelected(country)

            navigation.goBack()
        }

        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit filters the full cached partition again rather than the last result, and
            // empty text matches every name.
            override fun afterTextChanged(s: Editable?) {
                countryPickVmLazy.value.apply {
                    filterCountries(s.toString())
                }
            }
        })
        binding.etSearchCountry.requestFocus()
        showKeyboard(binding.etSearchCountry)

        // Only CountriesReady updates the list, and collection pauses while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickVmLazy.value.state.collect {
                if (it is CountryPickViewModel.State.CountriesReady) {
                    adapterLazy.value.submitItems(it.items)
                }
            }
        }

        // Initial replaces any CountrySelected left from an earlier pick. Because StateFlow is
        // conflated, the collector may see only the following CountriesReady.
        countryPickVmLazy.value.apply {
            state.value = CountryPickViewModel.State.Initial

            state.value = CountryPickViewModel.State.CountriesReady(
                CountryPickViewModel.buildItemList(
                    suggested = countriesLazy.value.first,
                    all = countriesLazy.value.second
                )
            )
        }
    }

    companion object
}
