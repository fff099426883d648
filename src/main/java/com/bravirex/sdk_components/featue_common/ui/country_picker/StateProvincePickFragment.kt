/*
 * Shows a searchable list of state or province codes, picked by the country code in the fragment
 * arguments, and reports the tapped code through the shared view model. On view creation the full
 * code list is stored in viewModel.items and published as ItemsReady, and the collector pushes
 * each ItemsReady into the adapter. Each search edit filters viewModel.items again and publishes a
 * new ItemsReady. A tap publishes ItemSelected and navigates back, leaving the choice in the
 * activity-scoped state flow.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.showKeyboard

internal class StateProvincePickFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName = "countryPick"

    private val binding: MetamapFragmentCountryPickBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentCountryPickBinding.bind(fragment.requireView())
    }
    /**
     * Activity-scoped, so the selection and the item list outlive this fragment after
     * navigation.goBack().
     */
    private val viewModel: StateProvincePickViewModel by activityViewModel()

    /**
     * Null when the argument is absent; then the title falls back to the province label and the
     * list is empty.
     */
    private val country: Country? by lazy { requireArguments().getParcelable("country_key") }

    private val title: String by lazy {
        if (country?.code == "US") {
            requireContext().getString(R.string.metamap_label_select_state_of_document)
        } else {
            requireContext().getString(R.string.metamap_label_select_province)
        }
    }

    private val adapter: ItemPickAdapter<String> by lazy { ItemPickAdapter<String>(appearanceManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the view is at least STARTED and stops with the view
        // lifecycle; states other than ItemsReady are ignored here.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when (it) {
                    is StateProvincePickViewModel.State.ItemsReady -> adapter.submitList(it.items)
                    else -> {}
                }
            }
        }

        val country = country
        // Resetting to Initial first clears an ItemSelected left in the activity-scoped flow from
        // an earlier visit.
        viewModel.state.value = StateProvincePickViewModel.State.Initial
        val state: List<String> = when (country?.code) {
            "US" -> { State.values().map { it.code } }
            "CA" -> { Province.values().map { it.code } }
            else -> emptyList()
        }
        // items holds the unfiltered codes that every later search filters against; clearing first
        // keeps a re-created view from duplicating them.
        viewModel.items.clear()
        viewModel.items.addAll(state)
        viewModel.state.value = StateProvincePickViewModel.State.ItemsReady(state.map { ItemWrapper(2, it, null) })


        with(binding) {
            this.title.text = this@StateProvincePickFragment.title

            countryList.adapter = adapter

            // The choice is published before goBack, so the shared flow already holds it when this
            // screen leaves.
            adapter.onItemClick = {
                viewModel.state.value = StateProvincePickViewModel.State.ItemSelected(it)
                navigation.goBack()
            }


            etSearchCountry.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val filter = s.toString()

                    viewModel.state.value = StateProvincePickViewModel.State.Initial

                    // Each edit filters the full list, not the last result, so deleting characters
                    // widens the match again. An empty filter matches every code, since
                    // contains("") is true, and case is ignored, so "n" and "N" give the same
                    // list.
                    val items = ArrayList(viewModel.items)

                    var state = items
                        .filter { it.contains(filter, true) }
                        .map { ItemWrapper(2, it, null) }

                    viewModel.state.value = StateProvincePickViewModel.State.ItemsReady(state)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })

            binding.etSearchCountry.requestFocus()
            binding.etSearchCountry.showKeyboard()
        }
    }

    companion object
}
