/*
 * Collects a new user's name, email, phone number with a country dial code, gender and optional
 * referral code, then moves on to password creation. On Continue, the typed values go into the
 * activity-scoped registration state. Once local validation passes, the email is checked remotely;
 * success there starts a remote phone check, and that success re-runs local validation before
 * navigating. The dial code and flag come either from the supported-countries load or from a
 * country picked in a bottom sheet, and gender comes from another bottom sheet; both sheets report
 * back through keyed live data. Every remote-state observer shows and hides the same loading
 * overlay.
 */
package co.lanrevan.mobile.android.ui.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentBasicInformationBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.auth.model.Gender
import co.lanrevan.mobile.android.ui.auth.model.RegisterData
import co.lanrevan.mobile.android.ui.auth.viewModel.RegisterSharedViewModel
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.loadFlag
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showTooltip
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import co.lanrevan.mobile.android.utils.extension.disableDoubleClick
import co.lanrevan.mobile.android.utils.extension.getLiveData
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.setOnSafeClick
import co.lanrevan.mobile.android.utils.extension.showView
import co.lanrevan.mobile.android.utils.extension.validateEmail
import co.lanrevan.mobile.android.utils.extension.validateName
import co.lanrevan.mobile.android.utils.extension.validatePhoneNumber
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCountriesViewModel
import timber.log.Timber

class BasicInformationFragment : BaseViewBindingFragment<FragmentBasicInformationBinding>() {
    /**
     * Scoped to the activity, so the registration state written here is the same instance later
     * steps can read; the other two view models live only as long as this fragment.
     */
    val registerViewModel by activityViewModels<RegisterSharedViewModel>()
    val authViewModel by viewModels<AuthViewModel>()
    private val countriesViewModel by viewModels<SupportedCountriesViewModel>()
    /**
     * Phone code of the resolved country, set either by the country load or by the picker; while
     * it is null, the email-success handler prompts for a country code instead of checking the
     * phone.
     */
    private var dialCode: String? = null
    /**
     * Holds only countries with signupSupported true, sorted by name; it stays null until the
     * country load succeeds, so the picker opens with an empty list before then.
     */
    private var countries: List<SupportedCountry>? = null
    /**
     * Once set, later country loads keep it, so a user's pick is not replaced by the
     * currency-based default.
     */
    private var selectedCountry: SupportedCountry? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBasicInformationBinding
        get() = FragmentBasicInformationBinding::inflate

    override fun setup() {
        // Starts the country load; its Loading, Success and Error states are handled by the
        // countriesState observer further down.
        countriesViewModel.loadSupportedCountry()
        binding?.apply {
            backBtn.disableDoubleClick()
            backBtn.setOnSafeClick {
                findNavController().popBackStack()
            }
            continueBtn.setOnClickListener {
                // As in ClickRouter kind 10, the typed fields go into the shared registration
                // state, blank ones as null, so the password step can register with them.
                registerViewModel.registerState.value = registerViewModel.registerState.value?.copy(
                    firstName = firstNameEt.text.toString().ifEmpty { null },
                    lastName = lastNameEt.text.toString().ifEmpty { null },
                    phoneNumber = phoneEt.text.toString().ifEmpty { null },
                    referralCode = referralEt.text.toString().ifEmpty { null })
                registerViewModel.setEmail(emailEt.text.toString())
                // Remote checks start only after every local validator passes; the chain continues
                // in the validateEmailState observer.
                if (validateForm()) {
                    authViewModel.validateEmail(emailEt.text.toString())
                }
            }
            // Checked once during setup against the current state's country, switching the label
            // and hint to surname wording; the same NGN test chooses the last-name error text
            // below.
            if(registerData?.country?.currencyCode == "NGN") {
                lnameLabel.text = getString(R.string.legal_surname)
                lastNameEt.hint = getString(R.string.please_enter_a_valid_surname)
            }
            selectGenderText.setOnClickListener {
                // Each option carries the key genderId, the same key observed below, and is marked
                // selected when it equals the gender already in the shared state.
                navigateTo(
                    findNavController(),
                    BasicInformationFragmentDirections.actionBasicInformationFragmentToSelectOptionBottomSheet(
                        Gender.values().map { gender ->
                            CustomBSData(
                                id = gender.id.toString(),
                                key = "genderId",
                                title = getString(gender.titleRes),
                                selected = registerData?.gender == gender
                            )
                        }.toTypedArray(),
                        getString(R.string.please_enter_a_valid_gender),
                    )
                )
            }
            // Receives the picked id as a string. An id matching no Gender leaves the state
            // untouched, but the gender error is cleared either way.
            getLiveData<String>("genderId")?.observe(viewLifecycleOwner) {
                Gender.values().find { gen -> gen.id.toString() == it }?.let { gender ->
                    registerViewModel.registerState.value =
                        registerViewModel.registerState.value?.copy(gender = gender)
                    Timber.d("${registerViewModel.registerState.value}")
                }
                selectGenderLayout.isErrorEnabled = false
                selectGenderLayout.error = null
            }
            // Validates as the user types, showing or clearing each field's error; the logged
            // result has no other effect.
            firstNameEt.onChange { str ->
                if (validateName(
                        firstNameEt,
                        firstNameLayout,
                        R.string.please_enter_a_valid_first_name
                    )
                ) {
                    Timber.d("Valid FirstName $str")
                }
            }
            lastNameEt.onChange { str ->
                if (validateName(
                        lastNameEt,
                        lastNameLayout,
                        if(registerData?.country?.currencyCode == "NGN") R.string.please_enter_a_valid_surname else R.string.please_enter_a_valid_last_name
                    )
                ) {
                    Timber.d("Valid LastName $str")
                }
            }
            emailEt.onChange { str ->
                if (validateEmail(emailEt, emailLayout, R.string.please_enter_a_valid_email_address)) {
                    Timber.d("Valid LastName $str")
                }
            }
            phoneEt.onChange { str ->
                if (validatePhoneNumber(phoneEt, phoneError, phoneView)) {
                    Timber.d("Valid Phone $str")
                }
            }
            dailCodeEt.disableDoubleClick()
            // Marks as selected the loaded country whose id equals the current selection; if no
            // countries have loaded, the sheet receives an empty list.
            dailCodeEt.setOnSafeClick {
                val selected =
                    countries?.firstOrNull { it.countryId == selectedCountry?.countryId }
                navigateTo(
                    findNavController(),
                    BasicInformationFragmentDirections.actionBasicInformationFragmentToSelectOptionBottomSheet(
                        countries.orEmpty().map {
                            CustomBSData(
                                id = it.countryId?.toString(),
                                key = "issuedCountryId",
                                title = "${it.countryName} (${it.phoneCode})",
                                selected = selected?.countryId == it.countryId
                            )
                        }.toTypedArray(),
                        getString(R.string.select_country_code),
                    ).apply {
                        // Turns on the sheet's filter, useful for a long country list.
                        setShowFilter(true)
                    }
                )
            }
            getLiveData<String>("issuedCountryId")?.observe(viewLifecycleOwner) {
                // Looks the returned id up in the filtered, sorted list, then refreshes the flag
                // and the dial code shown.
                selectedCountry = countries?.firstOrNull { cur -> cur.countryId?.toString() == it }
                if (selectedCountry?.shortName != null)
                    binding?.countryLogo?.loadFlag(requireContext(), selectedCountry?.shortName!!)
                binding?.dailCodeEt?.text = "${selectedCountry?.phoneCode}"
                dialCode = "${selectedCountry?.phoneCode}"
            }

            countriesViewModel.countriesState.liveData.observe(viewLifecycleOwner) {
                if (it is AppState.Loading) binding?.loadingLayout?.root?.showView()
                if (it is AppState.Success) {
                    binding?.loadingLayout?.root?.hideView()
                    countries =
                        it.response.data.filter { cur -> cur.signupSupported == true }
                            .sortedBy { cur -> cur.countryName }
                    // Keeps an earlier selection. Otherwise it defaults to the first entry in the
                    // full response whose currency code equals the registration country's; for
                    // example, a registration country with NGN picks the first country listed with
                    // currencyCode NGN.
                    selectedCountry = selectedCountry
                        ?: it.response.data.firstOrNull { cur -> cur.currencyCode == registerData?.country?.currencyCode }
                    if (selectedCountry?.shortName != null)
                        binding?.countryLogo?.loadFlag(requireContext(), selectedCountry?.shortName!!)
                    binding?.dailCodeEt?.text = "${selectedCountry?.phoneCode}"
                    // Unlike the picker path, a null phoneCode leaves dialCode null here, so
                    // Continue later ends with the prompt to select a country code.
                    dialCode = selectedCountry?.phoneCode?.let { code -> "$code" }
                }
                if (it is AppState.Error) {
                    Timber.d("Error is ${it.response.code}")
                    binding?.loadingLayout?.root?.hideView()
                }
            }

            // Attaches a tooltip to the referral label; its action opens the info bottom sheet.
            showTooltip(referralLabel, requireContext(), R.string.referral_code_optional) {
                navigateTo(
                    findNavController(),
                    BasicInformationFragmentDirections.actionBasicInformationFragmentToInfoBottomSheetFragment()
                )
            }
        }

        // Mirrors the chosen gender into its text field whenever the shared state changes,
        // including after the gender sheet writes a new value.
        registerViewModel.registerState.observe(viewLifecycleOwner) {
            it.gender?.let { gender ->
                binding?.selectGenderText?.setText(gender.titleRes)
            }
        }
        // On success the email check runs next, as after Continue. On error the referral field
        // shows an error only if something was typed, and the server message is shown as a toast.
        authViewModel.validateReferralCodeState.liveData.observe(viewLifecycleOwner) {
            if (it is AppState.Success) {
                binding?.referralLayout?.error = null
                binding?.loadingLayout?.root?.hideView()
                binding?.emailEt?.let { email ->
                    authViewModel.validateEmail(
                        email.text.toString()
                    )
                }
            }
            if (it is AppState.Loading) binding?.loadingLayout?.root?.showView()
            if (it is AppState.Error) {
                Timber.d("Error is ${it.response.code}")
                binding?.loadingLayout?.root?.hideView()
                if ("${binding?.referralEt?.text}".isNotEmpty())
                    binding?.referralLayout?.error =
                        getString(R.string.please_enter_a_valid_referral_code)
                else binding?.referralLayout?.error = null
                showFragmentErrorToast(it.response.message)
            }
        }
        authViewModel.validateEmailState.liveData.observe(viewLifecycleOwner) {
            // Acts only on a value that consume() returns non-null.
            it.consume()?.let {
                if (it is AppState.Success) {
                    binding?.loadingLayout?.root?.hideView()
                    dialCode?.let {
                        authViewModel.validatePhoneNumber(
                            it.substring(1),
                            "${binding?.phoneEt?.text}"
                        )
                    }
                    // With no dial code the chain stops here, and the user is asked to pick one.
                    if (dialCode == null) showFragmentErrorToast(getString(R.string.select_country_code))
                    binding?.emailLayout?.isErrorEnabled = false
                    binding?.emailLayout?.error = ""
                }
                if (it is AppState.Loading) binding?.loadingLayout?.root?.showView()
                if (it is AppState.Error) {
                    Timber.d("Error is ${it.response.code}")
                    binding?.loadingLayout?.root?.hideView()
                    binding?.emailLayout?.isErrorEnabled = true
                    // The server's message, with its first letter capitalised, becomes the email
                    // field error.
                    binding?.emailLayout?.error = it.response.message?.capitalizeFirst()
                }
            }
        }
        authViewModel.validatePhoneNumberState.liveData.observe(viewLifecycleOwner) {
            it.consume()?.let {
                if (it is AppState.Success) {
                    binding?.loadingLayout?.root?.hideView()
                    togglePhoneError(false, "")
                    // Re-runs local validation before leaving, so navigation happens only if the
                    // form is still valid at this moment.
                    performCheckAndMove()
                }
                if (it is AppState.Loading) binding?.loadingLayout?.root?.showView()
                if (it is AppState.Error) {
                    Timber.d("Error is ${it.response.code}")
                    binding?.loadingLayout?.root?.hideView()
                    // A null message leaves the phone error display as it was.
                    it.response.message?.let { msg ->
                        togglePhoneError(true, msg.capitalizeFirst())
                    }
                }
            }
        }
    }

    /**
     * Read fresh from the shared state on every access; when the state has no value it is null, so
     * the NGN and gender checks treat the country and gender as absent.
     */
    val registerData: RegisterData?
        get() = registerViewModel.registerState.value

    /**
     * Returns false when the binding is gone. The infix and, unlike &&, runs every validator, so
     * each field shows its own error even after an earlier one fails. Gender is checked against
     * the shared state, not the text field.
     */
    fun validateForm(): Boolean {
        var validate = false
        binding?.apply {
            validate = validateName(
                firstNameEt,
                firstNameLayout,
                R.string.please_enter_a_valid_first_name
            ) and validateName(
                lastNameEt,
                lastNameLayout,
                if(registerData?.country?.currencyCode == "NGN") R.string.please_enter_a_valid_surname else R.string.please_enter_a_valid_last_name
            ) and validateEmail(
                emailEt,
                emailLayout,
                R.string.please_enter_a_valid_email_address
            ) and validatePhoneNumber(
                phoneEt, phoneError, phoneView
            )
            val context = requireContext()
            val genderSelected = registerData?.gender != null
            selectGenderLayout.apply {
                if (genderSelected) {
                    isErrorEnabled = false
                    error = null
                } else {
                    isErrorEnabled = true
                    error = context.getString(R.string.please_enter_a_valid_gender)
                }
            }
            validate = validate and genderSelected
        }
        return validate
    }

    private fun togglePhoneError(showError: Boolean, message: String?) {
        // Returns without changes when the fragment has no context.
        val context = context ?: return
        if (showError) binding?.phoneError?.showView() else binding?.phoneError?.hideView()
        if (showError)
            binding?.phoneView?.background =
                ContextCompat.getDrawable(context, R.drawable.edittext_outline_error)
        else
            binding?.phoneView?.background =
                ContextCompat.getDrawable(context, R.drawable.edittext_outline)
        // Set in both branches; callers pass an empty message when hiding the error.
        binding?.phoneError?.text = message
    }

    private fun performCheckAndMove() {
        if (validateForm()) {
            // Navigates by the raw action id rather than generated directions, so the action
            // passes no arguments.
            findNavController()
                .navigate(ActionOnlyNavDirections(R.id.action_basicInformationFragment_to_createPasswordFragment))
        } else {
            // Reached when a field became invalid after the remote checks started; the user stays
            // on this screen.
            showFragmentErrorToast(getString(R.string.please_fill_all_required_data))
        }
    }
}
