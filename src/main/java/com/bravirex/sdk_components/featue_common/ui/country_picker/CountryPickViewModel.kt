/*
 * Works out which countries the picker offers and publishes them as a flat list with section
 * headers through a state flow. The supported codes come from the prefetched verification flow,
 * the preselected code from the initial inputs, and the allowed regions from IP validation. The
 * repo splits them into a pair whose first half is shown as suggested and whose second half is
 * shown as all. Every input is lazy, so the split runs on first access to countriesLazy and is
 * then kept for the view model's lifetime.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import kotlinx.coroutines.flow.MutableStateFlow

internal class CountryPickViewModel(
    prefetchDataHolder: PrefetchDataHolder,
    private val countriesRepo: CountriesRepo,
) : ViewModel() {
    // parameters
    private val verificationFlowLazy = lazy { prefetchDataHolder.verificationFlow }

    private val initialInputsLazy = lazy { prefetchDataHolder.initialInputs }

    private val supportedCountriesLazy = lazy {
        countriesRepo.filterCountriesByCodes(verificationFlowLazy.value.supportedCountries)
    }

    private val countryCodeLazy = lazy {
        countriesRepo.findCountryFromInputs(initialInputsLazy.value)?.code
    }

    private val allowedRegionsLazy = lazy {
        // If IP validation is absent, an empty region list is passed to the partition.
        verificationFlowLazy.value.ipValidation?.allowedRegions ?: emptyList()
    }

    // internal state
    val state = MutableStateFlow<State>(State.Initial)

    /**
     * Filtering never changes this pair, so clearing the query restores the full lists.
     */
    val countriesLazy = lazy {
        countriesRepo.partitionCountries(
            selectedCode = countryCodeLazy.value,
            source = supportedCountriesLazy.value,
            allowedRegions = allowedRegionsLazy.value
        )
    }

    /**
     * Matching is a case-insensitive substring test on the name, applied to each half separately.
     * A half that filters down to nothing loses its header.
     */
    fun filterCountries(query: String) {
        state.value = State.Initial

        state.value = State.CountriesReady(
            buildItemList(
                suggested = countriesLazy.value.first.filter { it.name.contains(query, ignoreCase = true) },
                all = countriesLazy.value.second.filter { it.name.contains(query, ignoreCase = true) }
            )
        )
    }

    internal sealed class State {
        object Initial : State()
        class CountrySelected(val country: Country) : State()
        class CountriesReady(val items: List<ItemWrapper<Country>>) : State()
    }

    companion object {
        // Item type 1 is a section header, type 2 is a country row.
        fun buildItemList(
            suggested: List<Country>,
            all: List<Country>
        ): List<ItemWrapper<Country>> {
            // Rows go in first and headers are inserted afterwards. For example, with 2 suggested
            // and 3 all, the suggested header goes at 0 and the all header at 2+1=3, giving 7
            // items.
            return mutableListOf<ItemWrapper<Country>>().also { list ->
                list.addAll(suggested.map { ItemWrapper(2, it, null) })
                list.addAll(all.map { ItemWrapper(2, it, null) })

                if (suggested.isNotEmpty()) {
                    list.add(0, ItemWrapper(1, null, "title_type_suggested"))
                    if (all.isNotEmpty()) {
                        list.add(suggested.size + 1, ItemWrapper(1, null, "title_type_all"))
                    }
                } else if (all.isNotEmpty()) {
                    // If both lists are empty, no header is added and the result is empty.
                    list.add(0, ItemWrapper(1, null, "title_type_all"))
                }
            }.toList()
        }
    }
}
