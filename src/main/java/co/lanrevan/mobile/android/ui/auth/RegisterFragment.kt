/*
 * Runs a sign-up screen that checks each field as the user types and checks all of them again when
 * the sign-up button is pressed. When every check passes, it asks Firebase Messaging for a token
 * and passes the field values, the token if one was returned, and the chosen dial code to
 * AuthViewModel.register. The registerData observer then moves to account verification once the
 * result's first flag is true. The dial code starts as 234 and changes when a country is picked
 * from a bottom sheet, whose result comes back under the "issuedCountryId" key and is matched
 * against the fetched country list. Annotated string resources become tappable links through
 * createClickSpan.
 */
package co.lanrevan.mobile.android.ui.auth

import android.graphics.Color
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentRegisterBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.base.BaseMainViewBindingFragment
import co.lanrevan.mobile.android.utils.CustomClickSpan
import co.lanrevan.mobile.android.utils.SegmentAnalytics
import co.lanrevan.mobile.android.utils.SegmentEventsLogger
import co.lanrevan.mobile.android.utils.extension.getNavigationResult
import co.lanrevan.mobile.android.utils.extension.isLoading
import co.lanrevan.mobile.android.utils.extension.makeClickable
import co.lanrevan.mobile.android.utils.extension.onTextChanged
import co.lanrevan.mobile.android.utils.extension.openCustomTab
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.setBlockingClickListener
import co.lanrevan.mobile.android.utils.extension.validateEmail
import co.lanrevan.mobile.android.utils.extension.validateName
import co.lanrevan.mobile.android.utils.extension.validateOptionalName
import co.lanrevan.mobile.android.utils.extension.validatePassword
import co.lanrevan.mobile.android.utils.extension.validatePhone
import co.lanrevan.mobile.shared.domain.model.AuthState
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCountriesViewModel
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import java.util.Locale

class RegisterFragment : BaseMainViewBindingFragment<FragmentRegisterBinding>() {

    /**
     * Dial code sent with the registration; it stays at the default set in setupViews until a
     * country is picked.
     */
    private var countryCode: String? = null
    /**
     * Last country picked in the sheet; it is only used to mark that row when the sheet opens
     * again, so no row is marked while it is null.
     */
    private var selectedCountry: SupportedCountry? = null
    /**
     * Filled by the countriesData observer, sorted by name; while it is null the picker opens with
     * no rows and picker results match nothing.
     */
    private var countries: List<SupportedCountry>? = null
    private val authViewModel: AuthViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val segment: SegmentEventsLogger by SegmentAnalytics()
    /**
     * The fields below are copied from the inputs inside the token callback, just before register
     * is called.
     */
    private var firstName: String = ""
    private var middleName: String = ""
    private var lastName: String = ""
    private var email: String = ""
    private var password: String = ""
    private var phoneNumber: String = ""
    private var referralCode: String = ""
    private val supportedCountriesViewModel: SupportedCountriesViewModel by viewModels()

    /**
     * Calls onCleared directly on both view models after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        authViewModel.onCleared()
        accountViewModel.onCleared()
    }

    /**
     * The base fragment inflates through this reference; binding is nullable, which is why every
     * view access below goes through a safe call.
     */
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterBinding =
        FragmentRegisterBinding::inflate

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed, not when the
     * fragment is.
     */
    override fun setupViews() {

        // The pair's first value drives the loading overlay; any non-null second value re-enables
        // the sign-up button, whatever its flag, and only a true flag navigates.
        authViewModel.registerData.observe(viewLifecycleOwner) { data ->
            binding?.loadingLayout?.isLoading(data.first)

            data.second?.apply {
                binding?.signUpBtn?.isEnabled = true

                if (first == true) {
                    findNavController().navigate(
                        RegisterFragmentDirections.actionRegisterFragmentToAccountVerificationFragment1(
                            userReference,
                            email
                        )
                    )
                }
            }
        }
        // A non-null account setup result is handed to authViewModel before the overlay is updated
        // from the loading flag.
        accountViewModel.accountStateData.observe(viewLifecycleOwner) { data ->
            data.second?.let {
                authViewModel.updateAccountSetup(it)
            }

            binding?.loadingLayout?.isLoading(data.first)
        }
        // Account setup is requested only when the state is LOGGED_IN and the sign-up button
        // reports it is not clickable.
        authViewModel.authStateFlow.observe(viewLifecycleOwner) { pair ->
            if (pair.second == AuthState.LOGGED_IN && binding?.signUpBtn?.isClickable == false)
                accountViewModel.getAccountSetup(async = true)
        }

        // The result arrives through the countriesData observer registered further down.
        supportedCountriesViewModel.fetchCountries()
        // Default phone country code
        countryCode = "234"

        binding?.backBtn?.makeClickable()
        binding?.backBtn?.setBlockingClickListener {
            findNavController().navigateUp()
        }

        // Names are checked on every change, including when the field is emptied; the result only
        // feeds a debug log, and the '!!' requires the layout to exist while its own field is
        // firing.
        binding?.firstNameEt?.onTextChanged {
            val isValid = binding?.firstNameEt?.let { input ->
                validateName(input, binding?.firstNameLayout!!)
            } ?: false
            if (isValid) Timber.d("Valid Firstname $it")
        }

        binding?.middleNameEt?.onTextChanged {
            val isValid = binding?.middleNameEt?.let { input ->
                validateOptionalName(input, binding?.middleNameLayout!!)
            } ?: false
            if (isValid) Timber.d("Valid Middlename $it")
        }

        binding?.lastNameEt?.onTextChanged {
            val isValid = binding?.lastNameEt?.let { input ->
                validateName(input, binding?.lastNameLayout!!)
            } ?: false
            if (isValid) Timber.d("Valid Lastname $it")
        }

        // Email, password and phone are only checked when the text is non-empty, so clearing one
        // of these fields does not run its validator.
        binding?.emailEt?.onTextChanged { str ->
            if (str.isNotEmpty()) {
                val isValid = binding?.emailEt?.let { input ->
                    validateEmail(input, binding?.emailLayout!!)
                } ?: false
                if (isValid) Timber.d("Valid Email $str")
            }
        }

        binding?.passwordEt?.onTextChanged { str ->
            if (str.isNotEmpty()) {
                val isValid = binding?.passwordEt?.let { input ->
                    validatePassword(input, binding?.passwordLayout!!)
                } ?: false
                if (isValid) Timber.d("Valid Password")
            }
        }

        binding?.phoneEt?.onTextChanged { str ->
            if (str.isNotEmpty()) {
                val isValid = binding?.phoneEt?.let { input ->
                    validatePhone(input, binding?.phoneLayout!!)
                } ?: false
                if (isValid) Timber.d("Valid Phone $str")
            }
        }

        // A code is sent for checking only once it has at least 6 characters: "AB12" clears the
        // error, while "AB1234" calls validateReferralCode.
        binding?.referralEt?.onTextChanged { str ->
            if (str.isNotEmpty() && str.length >= 6) {
                authViewModel.validateReferralCode(str)
            } else binding?.referralLayout?.error = null
        }

        binding?.dailCodeEt?.makeClickable()
        binding?.dailCodeEt?.setBlockingClickListener {
            // Looks the last pick up again by isoCode in the current list, so a country missing
            // from a refreshed list leaves no row marked.
            val curSelectedCountry =
                countries?.firstOrNull { it.isoCode == selectedCountry?.isoCode }

            // Each row is keyed by isoCode, carries the "issuedCountryId" result key, and shows
            // the name with the dial code in brackets, for example "Name (234)" for dial code 234.
            val items = ArrayList<CustomBSData>()
            countries?.forEach {
                items.add(
                    CustomBSData(
                        it.isoCode,
                        "issuedCountryId",
                        title = "${it.name} (${it.dialCode})",
                        isSelected = curSelectedCountry?.isoCode == it.isoCode
                    )
                )
            }

            // Opens the sheet with filtering enabled; the choice comes back through the navigation
            // result observed below.
            findNavController().safeNavigate(
                RegisterFragmentDirections.actionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2(
                    items.toTypedArray(),
                    "Select Phone Country Code"
                ).setShowFilter(true)
            )
        }

        // The returned data is an isoCode; a match updates the picked country, the dial code and
        // the label (dial code 44 shows as "+44"), and null data or an unknown code changes
        // nothing.
        getNavigationResult<CustomBSData>("issuedCountryId")?.observe(viewLifecycleOwner) {
            if (it.data != null) {
                countries?.firstOrNull { it2 -> it2.isoCode == it.data }?.apply {
                    selectedCountry = this
                    countryCode = dialCode
                    binding?.dailCodeEt?.text = "+$dialCode"
                }
            }
        }

        // A null list in the pair sets countries to null and empties the picker.
        supportedCountriesViewModel.countriesData.observe(viewLifecycleOwner) { pair ->
            countries = pair.second?.sortedBy { it.name }
        }

        binding?.confirmSubmission?.makeClickable()
        // The confirmation checkbox alone toggles whether the sign-up button is enabled.
        binding?.confirmSubmission?.setOnCheckedChangeListener { _, isChecked ->
            binding?.signUpBtn?.isEnabled = isChecked
        }

        // Each validator gets its own val, so all six run even after an earlier one fails, unlike
        // a chained && which would stop at the first false.
        binding?.signUpBtn?.setBlockingClickListener {
            val isFirstNameValid = binding?.firstNameEt?.let {
                validateName(it, binding?.firstNameLayout!!)
            } ?: false
            val isLastNameValid = binding?.lastNameEt?.let {
                validateName(it, binding?.lastNameLayout!!)
            } ?: false
            val isMiddleNameValid = binding?.middleNameEt?.let {
                validateOptionalName(it, binding?.middleNameLayout!!)
            } ?: false
            val isEmailValid = binding?.emailEt?.let {
                validateEmail(it, binding?.emailLayout!!)
            } ?: false
            val isPasswordValid = binding?.passwordEt?.let {
                validatePassword(it, binding?.passwordLayout!!)
            } ?: false
            val isPhoneValid = binding?.phoneEt?.let {
                validatePhone(it, binding?.phoneLayout!!)
            } ?: false

            if (
                isFirstNameValid &&
                isLastNameValid &&
                isMiddleNameValid &&
                isEmailValid &&
                isPasswordValid &&
                isPhoneValid
            ) {
                // The token is fetched asynchronously, so the fields are read when the task
                // completes, not when the button was tapped.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    binding?.apply {
                        firstName = firstNameEt.text.toString()
                        middleName = middleNameEt.text.toString()
                        lastName = lastNameEt.text.toString()
                        email = emailEt.text.toString()
                        password = passwordEt.text.toString()
                        phoneNumber = phoneEt.text.toString()
                        referralCode = referralEt.text.toString()
                    }

                    // Without a token, register is called with the token argument left out, so its
                    // default value applies.
                    if (task.isSuccessful) {
                        // Spaces are removed from email, phone and referral code only, so "080
                        // 1234 5678" becomes "08012345678", while names and password are sent as
                        // typed.
                        authViewModel.register(
                            email.replace(" ", ""),
                            firstName,
                            middleName,
                            lastName,
                            password,
                            phoneNumber.replace(" ", ""),
                            referralCode.replace(" ", ""),
                            task.result,
                            countryCode
                        )
                    } else {
                        authViewModel.register(
                            email.replace(" ", ""),
                            firstName,
                            middleName,
                            lastName,
                            password,
                            phoneNumber.replace(" ", ""),
                            referralCode.replace(" ", ""),
                            countryCode = countryCode
                        )
                    }
                }
            }
        }

        // Turn the "action" annotations of the string resources into clickable spans
        val signInText = getText(R.string.already_sign_in) as SpannedString
        // Start and end positions are read from the original text; the SpannableString copy has
        // the same characters, so the positions carry over.
        val annotations = signInText.getSpans(0, signInText.length, Annotation::class.java)
        val signInSpannable = SpannableString(signInText)
        for (annotation in annotations) {
            if (annotation.key == "action") {
                // With exclusive flags, text inserted at either edge of the span is not added to
                // the link.
                signInSpannable.setSpan(
                    createClickSpan(annotation.value),
                    signInText.getSpanStart(annotation),
                    signInText.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding?.signinBtn?.text = signInSpannable
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the selection colour on tap.
        binding?.signinBtn?.movementMethod = LinkMovementMethod.getInstance()
        binding?.signinBtn?.highlightColor = Color.TRANSPARENT

        // Handled the same way as the sign-in text, for the confirmation label next to the
        // checkbox.
        val confirmText = getText(R.string.confirm_register_submission) as SpannedString
        val confirmAnnotations = confirmText.getSpans(0, confirmText.length, Annotation::class.java)
        val confirmSpannable = SpannableString(confirmText)
        for (annotation in confirmAnnotations) {
            if (annotation.key == "action") {
                confirmSpannable.setSpan(
                    createClickSpan(annotation.value),
                    confirmText.getSpanStart(annotation),
                    confirmText.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding?.confirmSubmissionValue?.text = confirmSpannable
        binding?.confirmSubmissionValue?.movementMethod = LinkMovementMethod.getInstance()
        binding?.confirmSubmissionValue?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Matches the annotation value in lowercase, so "SignIn" and "signin" give the same span; an
     * unknown value still gets link styling but does nothing when tapped.
     */
    private fun createClickSpan(value: String): CustomClickSpan {
        return when (value.lowercase(Locale.getDefault())) {
            "signin" -> {
                CustomClickSpan({
                    // Navigates from this screen straight to the login screen.
                    findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment())
                }, linkColor = Color.parseColor("#428AF5"))
            }
            "terms" -> {
                CustomClickSpan(
                    {
                        // Opens the terms page in a Custom Tab with the given title.
                        openCustomTab(
                            "https://exampleapp.example/legal/terms-of-service",
                            "ExampleApp"
                        )
                    },
                    linkColor = Color.parseColor("#428AF5")
                )
            }
            "privacy" -> {
                CustomClickSpan(
                    {
                        // Opens the privacy page in a Custom Tab with the same title.
                        openCustomTab(
                            "https://exampleapp.example/legal/privacy",
                            "ExampleApp"
                        )
                    },
                    linkColor = Color.parseColor("#428AF5")
                )
            }
            else -> {
                // Empty action, so an unrecognised annotation looks like a link but does nothing
                // when tapped.
                CustomClickSpan(
                    {},
                    linkColor = Color.parseColor("#428AF5")
                )
            }
        }
    }
}
