/*
 * Runs the address and profile step at the end of sign-up. On setup it loads the supported
 * countries and watches the KYC update state. The picker fields hand off to option sheets, and
 * each answer comes back as a string id that is resolved against the fragment's own lists. The
 * sheet openers read those lists and the current selections through public properties. Submit
 * checks the required fields and calls updateKYC. A successful update and the skip button both end
 * in the same exit to PIN setup.
 */
package co.lanrevan.mobile.android.ui.auth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentRegisterFinishSetupBinding
import co.lanrevan.mobile.android.model.RecipientType
import co.lanrevan.mobile.android.ui.auth.model.Gender
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.getLiveData
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCountriesViewModel
import timber.log.Timber

/**
 * The older "finish setup" step of sign-up: address country, gender and purpose (picked in the
 * option sheet), date of birth and address, sent as the KYC details (PUT /v3/kyc). The country
 * code it is opened with presets the address country.
 */
class RegisterFinishSetupFragment : BaseViewBindingFragment<FragmentRegisterFinishSetupBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterFinishSetupBinding
        get() = RegisterFinishSetupFragmentBindingInflater

    /**
     * Parsed lazily on first access. If the fragment has no arguments Bundle, the provider throws
     * IllegalStateException naming the fragment.
     */
    val args by NavArgsLazy(RegisterFinishSetupFragmentArgs::class, RegisterFinishSetupFragmentArgumentsProvider(this))
    private val kycViewModel: KYCViewModel by viewModels(RegisterFinishSetupFragmentOwnerProvider(this))
    /**
     * Default viewModels scoping ties the countries state to this fragment. kycViewModel instead
     * takes its owner from the provider above.
     */
    private val countriesViewModel by viewModels<SupportedCountriesViewModel>()

    /**
     * Null until the countries request succeeds, then sorted by name.
     */
    var countries: List<SupportedCountry>? = null
    var selectedCountry: SupportedCountry? = null
    /**
     * Every Gender constant in declaration order, which is the row order in the gender sheet. Each
     * row carries id.toString() as its value.
     */
    val recipientTypes = Gender.values().toList()
    var selectedRecipientType: Gender? = null
    /**
     * The purpose rows carry these ids unchanged, and the ids are matched back by plain equality.
     */
    val purposeTypes: List<RecipientType> = Constants.transferPurposes
    var selectedPurposeType: RecipientType? = null

    /**
     * Only wires listeners. Skip calls goOn directly, so no KYC update is sent on that path.
     */
    override fun setup() {
        initViewModel()
        setupBottomSheet()
        binding.apply {
            backBtn.setOnClickListener { findNavController().popBackStack() }
            nextBtn.setOnClickListener { submit() }
            skipBtn.setOnClickListener { goOn() }
        }
    }

    private fun initViewModel() {
        countriesViewModel.loadSupportedCountry()
        countriesViewModel.countriesState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                countries = it.response.data.sortedWith(CountryNameAscending())
                // A country already chosen is kept, so a repeated Success does not overwrite it.
                // With nothing chosen, the country whose shortName equals args.countryCode is
                // taken. If none matches, the selection stays null.
                selectedCountry = selectedCountry ?: countries?.firstOrNull { c -> c.shortName == args.countryCode }
                binding.countryEt.setText(selectedCountry?.countryName)
            }
            // Loading and any other state of the countries request change nothing on screen.
            if (it is AppState.Error) showFragmentErrorToast(it.response.message)
        }
        kycViewModel.updateKYCLiveData.liveData.observe(viewLifecycleOwner) { event ->
            when (val response = event.consume()) {
                is AppState.Loading -> binding.loadingLayout.apply {
                    loadingText.text = getString(R.string.setting_up_your_account)
                    container.show()
                }
                is AppState.Success -> {
                    binding.loadingLayout.container.hide()
                    // The same exit as the skip button, taken after the overlay is hidden.
                    goOn()
                }
                is AppState.Error -> {
                    Timber.d("Error is ${response.response.code}")
                    binding.loadingLayout.container.hide()
                    showFragmentErrorToast(response.response.message)
                }
                else -> {}
            }
        }
    }

    /** The three pickers open the option sheet; its answer comes back under the row's key. */
    private fun setupBottomSheet() {
        binding.countryEt.setOnClickListener { AddressCountrySheetOpener(this)() }
        binding.genderEt.setOnClickListener { GenderSheetOpener(this)() }
        binding.purposeEt.setOnClickListener { PurposeSheetOpener(this)() }
        getLiveData<String>("issuedCountryId")?.observe(viewLifecycleOwner) { code ->
            selectedCountry = countries?.firstOrNull { it.shortName == code }
            binding.countryEt.setText(selectedCountry?.countryName)
        }
        getLiveData<String>("genderId")?.observe(viewLifecycleOwner) { id ->
            selectedRecipientType = recipientTypes.firstOrNull { it.id.toString() == id }
            selectedRecipientType?.let { binding.genderEt.setText(it.titleRes) }
        }
        getLiveData<String>("purposeId")?.observe(viewLifecycleOwner) { id ->
            selectedPurposeType = purposeTypes.firstOrNull { it.id == id }
            selectedPurposeType?.let { binding.purposeEt.setText(it.title) }
            // "Other" asks for the purpose in the user's own words.
            binding.othersGroup.visibility = if (selectedPurposeType?.title == R.string.other) View.VISIBLE else View.GONE
        }
    }

    private fun submit() {
        binding.apply {
            val address = homeAddressEt.text.toString()
            val city = cityEt.text.toString()
            val state = stateEt.text.toString()
            val dateOfBirth = dobEt.text.toString()
            // Gender, purpose, zip code and utility bill are optional. A value made only of spaces
            // counts as blank and fails the check.
            if (listOf(address, city, state, dateOfBirth).any { it.isBlank() } || selectedCountry == null) {
                showFragmentErrorToast(getString(R.string.please_fill_all_required_data))
                return
            }
            // With Other, the free text is sent as typed, even when empty. Otherwise the purpose's
            // title string is resolved, and with no purpose chosen the value is null.
            val purpose = if (selectedPurposeType?.title == R.string.other) otherEt.text.toString()
                else selectedPurposeType?.let { getString(it.title) }
            // Gender is sent as the first letter of the enum constant's name, or null; a constant
            // named ABC would send "A". zipCode and utilityBill become null only when empty, so
            // spaces are sent as they are. Progress and outcome arrive through updateKYCLiveData
            // in initViewModel.
            kycViewModel.updateKYC(
                address = address,
                gender = selectedRecipientType?.name?.first()?.toString(),
                addressCountry = selectedCountry?.shortName,
                zipCode = zipCodeEt.text.toString().ifEmpty { null },
                city = city,
                state = state,
                utilityBill = utilityBillEt.text.toString().ifEmpty { null },
                dateOfBirth = dateOfBirth,
                purpose = purpose
            )
        }
    }

    /** As after the account-purpose step: the session is live, and the PIN set-up opens. */
    private fun goOn() {
        // The session flags are set before navigating, so the PIN setup graph starts with the user
        // already marked authenticated.
        sessionManager.setUserTokenExpired(false)
        sessionManager.setAuthState(true)
        findNavController().apply {
            // Popping auth_navigation inclusively removes the whole sign-up graph, so Back from
            // PIN setup cannot return to this screen.
            popBackStack(R.id.auth_navigation, true)
            navigate(R.id.pin_setup_navigation, null, null)
        }
    }
}
