/*
 * A bottom sheet that lists countries, filters them by the text typed into its field, and hands
 * the tapped country to a listener before dismissing. Setup refreshes the view model, routes text
 * changes into its filter, and installs the adapter before observing view states, so each state
 * can be pushed into that adapter as a name-sorted list. The listener and the sheet type are read
 * during setup, so they should be set before the sheet is shown.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.SelectCountryCodeAdapter
import co.lanrevan.mobile.android.databinding.FragmentSelectCountryCodeBinding
import co.lanrevan.mobile.android.model.Country
import co.lanrevan.mobile.android.utils.BottomSheetTypes
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCountryFragment : Hilt_SelectCountryFragment<FragmentSelectCountryCodeBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCountryCodeBinding
        get() = FragmentSelectCountryCodeBinding::inflate
    /**
     * Called with the tapped country just before the sheet dismisses; when null, a tap only
     * dismisses.
     */
    var  onCountrySelectedListener : ((Country) -> Unit)? = null
    /**
     * setup reads this for the label and the adapter, so it must be set before the sheet is shown.
     * A null value gets the same label as COUNTRY_BOTTOM_SHEET.
     */
    var bottomSheetTypes : BottomSheetTypes? =null
    private val viewModel: SelectCountryCodeViewModel by viewModels()

    companion object {

    }

    override fun setup() {
        viewModel.refreshViewState()
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.countriesRv?.layoutManager = layoutManager
        binding?.cancelIcon?.setOnClickListener { dismiss() }
        binding?.countryCodeEt?.doAfterTextChanged {
            // A null editable is sent as an empty query.
            viewModel.updateFilteredData(it?.toString() ?: "")
        }
        binding?.countriesRv?.apply {
            activity?.applicationContext.let {
                this.layoutManager = LinearLayoutManager(requireContext())
                // The adapter must be in place before the observer below runs, because
                // handleViewState finds it only through the RecyclerView.
                adapter = SelectCountryCodeAdapter(requireContext(),bottomSheetTypes,
                    onCountrySelected = { onCountrySelectedListener?.invoke(it)
                                  dismiss()})
            }
        }


        viewModel.viewState.observe(this) { viewState ->
            handleViewState(viewState)
        }

        when(bottomSheetTypes){
            BottomSheetTypes.COUNTRY_DIAL_CODE_BOTTOM_SHEET -> {
                binding?.countryCodeLabel?.text = getString(R.string.country_code_txt)
            }
            BottomSheetTypes.COUNTRY_BOTTOM_SHEET -> {
                binding?.countryCodeLabel?.text = getString(R.string.select_country)
            }
            else -> {
                binding?.countryCodeLabel?.text = getString(R.string.select_country)
            }
        }
    }

    private fun handleViewState(viewState: SelectCountryCodeViewModel.ViewState) {
        val adapter = binding?.countriesRv?.adapter as? SelectCountryCodeAdapter
        // Order comes from here, not the view model: for example, Peru then Chad is shown as Chad,
        // Peru. If the adapter is missing or of another type, the state is dropped.
        adapter?.submitList(viewState.countries.sortedBy { it.name })
    }


}
