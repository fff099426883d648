/*
 * Screen for picking a dialing code. It takes the current inputs from `verificationVm`, finds the
 * country already chosen, and builds an ordered country list for `SelectPhoneCodeAdapter`. A tap
 * stores the chosen country in `phoneVerificationRepo.countryFlow` and navigates back. The search
 * field takes focus, the keyboard opens shortly after, and each text edit is passed to the
 * adapter's `searchQuery`.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDialingCodeBinding
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import org.koin.android.ext.android.inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SelectPhoneCodeFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_dialing_code) {

    override val screenName: String = "selectDialingCode"
    /**
     * Bound from `requireView()`, so it can only be read while the fragment has a view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectDialingCodeBinding.bind(fragment.requireView())
    }

    val phoneVerificationRepo by inject<PhoneVerificationRepo>()
    private val prefetchDataHolder by inject<PrefetchDataHolder>()
    private val countriesRepo by inject<CountriesRepo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current inputs are used only to look up which country is already chosen.
        val inputPhoneNumber = verificationVm.mutableInputsFlow.value
        val selectedCountryCode = countriesRepo.findCountryFromInputs(inputPhoneNumber)?.code
        // The full country list is ordered together with the selected code, which may be null when
        // no country matches the inputs.
        val initialCountries = countriesRepo.getOrderedCountries(selectedCountryCode, countriesRepo.getCountries(),
            // The flow model carries no verification plugin, so there is no whitelist.
            emptyList()
        )

        // When no country was found, the first ordered entry is highlighted; `first()` throws if
        // the list is empty.
        val adapter = SelectPhoneCodeAdapter(
            viewLifecycleOwner,
            initialCountries,
            selectedCountryCode ?: initialCountries.first().code,
            prefetchDataHolder.appearanceData.textColor
        )

        binding.rvPhoneCode.adapter = adapter
        // The country is written to `countryFlow` before leaving, so the previous screen can read
        // it on return.
        adapter.selectedCountry.observe(viewLifecycleOwner) {
            phoneVerificationRepo.countryFlow.value = it
            navigation.goBack()
        }

        binding.svSearch.apply {
            requestFocus()
            // Short delay so the focused field is ready before the keyboard is shown
            viewLifecycleOwner.lifecycleScope.launch {
                delay(50L)
                // If the input service is unavailable, the keyboard is simply not shown.
                ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                    ?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        // `postValue` hands the text to the main thread; edits posted before
                        // dispatch collapse into the last one, and a null editable is ignored.
                        adapter.searchQuery.postValue(editable.toString())
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    companion object

}
