/*
 * Runs the country step of sign-up. It asks the countries view model to load, and keeps only the
 * countries that allow sign-up, sorted by name. When the option sheet returns an id, it is matched
 * against that list and the country is saved in the shared registration state. The name, flag and
 * continue button are drawn only from the shared-state observer, so a country that was already
 * stored is shown again when the view is recreated.
 */
package co.lanrevan.mobile.android.ui.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.listeners2.SelectOptionClickListener
import co.lanrevan.mobile.android.databinding.FragmentSelectCountryBinding
import co.lanrevan.mobile.android.ui.auth.viewModel.RegisterSharedViewModel
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.getLiveData
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.showView
import co.lanrevan.mobile.android.utils.loadFlag
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCountriesViewModel

/**
 * First sign-up step: the country of residence, picked from the countries that support sign-up.
 * The choice goes into the activity-scoped registration state; continue opens basic information.
 */
class SelectCountryFragment : BaseViewBindingFragment<FragmentSelectCountryBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCountryBinding
        get() = FragmentSelectCountryBinding::inflate

    val sharedViewModel by activityViewModels<RegisterSharedViewModel>()
    private val countriesViewModel by viewModels<SupportedCountriesViewModel>()
    /**
     * Stays null until the first Success arrives, so an id that comes in before then matches
     * nothing and is dropped.
     */
    var countries: List<SupportedCountry>? = null

    override fun setup() {
        countriesViewModel.loadSupportedCountry()
        binding?.apply {
            backBtn.setOnClickListener { findNavController().popBackStack() }
            selectCountryView.setOnClickListener(
                SelectOptionClickListener(this@SelectCountryFragment, SelectOptionClickListener.SELECT_COUNTRY_INDEX)
            )
            continueBtn.setOnClickListener(
                SelectOptionClickListener(this@SelectCountryFragment, SelectOptionClickListener.CONFIRM_COUNTRY_INDEX)
            )
        }

        countriesViewModel.countriesState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Loading) binding?.loadingLayout?.root?.showView()
            if (it is AppState.Success) {
                binding?.loadingLayout?.root?.hideView()
                // signupSupported is a nullable Boolean, so comparing it with true leaves out both
                // false and null; sortedBy puts countries with a null name first.
                countries = it.response.data.filter { cur -> cur.signupSupported == true }
                    .sortedBy { cur -> cur.countryName }
            }
            // An error leaves countries as it was: null if nothing has loaded yet, or the list
            // from an earlier success.
            if (it is AppState.Error) {
                binding?.loadingLayout?.root?.hideView()
                showFragmentErrorToast(it.response.message)
            }
        }

        // The option sheet sends back the chosen country's id under "issuedCountryId".
        getLiveData<String>("issuedCountryId")?.observe(viewLifecycleOwner) { id ->
            countries?.firstOrNull { it.countryId?.toString() == id }?.let { sharedViewModel.setCountry(it) }
        }

        sharedViewModel.registerState.observe(viewLifecycleOwner) { data ->
            val country = data.country
            binding?.selectCountryText?.text = country?.countryName
            // With no shortName the flag image view is not touched, so it keeps whatever it showed
            // before.
            country?.shortName?.let { binding?.countryLogo?.loadFlag(requireContext(), it) }
            // Continue stays off until a country is chosen.
            binding?.continueBtn?.isEnabled = country != null
        }
    }
}
