/*
 * Shows the SMS code entry screen for a phone number passed in the fragment arguments, displaying
 * the number masked in the subtitle. It wires the passcode view and primary button to external
 * listener classes. Code entry state and attempts live in a fragment-owned view model, while a
 * Koin-shared view model is saved in onSaveInstanceState and restored on each view creation. The
 * companion builds the navigation destination carrying the expected arguments.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import phone.ui.SmsInputClickListener
import phone.ui.SmsInputObserver
import sms.ui.SmsVerificationCallbacks

internal class SmsInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_sms_input) {

    override val screenName: String = "phoneInput"
    /**
     * Binds to the already-inflated root view, so it can only be read while the view exists;
     * requireView throws otherwise.
     */
    val binding: MetamapFragmentSmsInputBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSmsInputBinding.bind(fragment.requireView())
    }
    val phoneDigits by lazy { requireArguments().getString(ARG_PHONE_DIGITS, "") }
    /**
     * The double-bang throws if the argument is absent; createDestination always supplies it.
     */
    val selectedCountry by lazy { requireArguments().getParcelable<Parcelable>(ARG_COUNTRY)!! as Country }

    //Delegates
    val smsCodeViewModel: SmsCodeInputVM by viewModel()

    /**
     * Obtained with Koin's sharedStateViewModel, so the instance is shared with the host activity
     * scope rather than owned by this fragment.
     */
    val phoneInputViewModel: PhoneInputVM by sharedStateViewModel()

    private val appearanceLazy = lazy { appearanceManager.appearanceData }

    /**
     * Returns the passcode view to an empty, enabled, error-free state and drops any click
     * listener set on it.
     */
    fun resetPassCodeView() {
        binding.pcvPassCode.apply {
            enteredCode = ""
            setOnClickListener(null)
            isEnabled = true
            isClickable = true
            showError = false
        }
    }

    //Toolbar
    var toolbar: MetamapToolbar? = null
    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        super.initToolbar(metamapToolbar)
        this.toolbar = metamapToolbar
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        phoneInputViewModel.saveState()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //First time being here
        if (savedInstanceState == null) {
            with(smsCodeViewModel) {
                updateState(SmsCodeInputVM.State.None)
                attempts = 0
            }
        }
        // Runs on every view creation, pairing with saveState in onSaveInstanceState.
        phoneInputViewModel.restoreState()

        // Hide all but the last three digits of the phone number
        val maskedDigits = StringBuilder()
        // For an all-digit "5551234", length 7, indices 0 to 3 become dots and the result is
        // "●●●●234".
        phoneDigits.filter { it.isDigit() }.forEachIndexed { index, digit ->
            if (index < phoneDigits.length - 3) {
                maskedDigits.append("\u25cf")
            } else {
                maskedDigits.append(digit)
            }
        }
        binding.tvSubtitle.text = getString(R.string.metamap_otp_verification_subtitle) + " " +
                "+${selectedCountry.position} $maskedDigits"

        binding.pcvPassCode.onChangeListener = SmsVerificationCallbacks(this)
        binding.btnActionPrimary.setOnClickListener(SmsInputClickListener(this, 0))

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are added again on the next onViewCreated.
        smsCodeViewModel.mergedState.observe(viewLifecycleOwner, SmsInputObserver(this, 0))
        phoneInputViewModel.counterLiveData.observe(viewLifecycleOwner, SmsInputObserver(this, 1))

        // clear error state
        binding.pcvPassCode.showError = false
    }


    companion object {

        private const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"
        private const val ARG_COUNTRY = "ARG_COUNTRY"

        /**
         * Packs the two arguments that phoneDigits and selectedCountry read lazily into the bundle
         * for the toSmsInput navigation action.
         */
        fun createDestination(country: Country, phoneDigits: String): MetamapDestination =
            MetamapDestination(
                R.id.toSmsInput,
                Bundle().apply {
                    putString(ARG_PHONE_DIGITS, phoneDigits)
                    putParcelable(ARG_COUNTRY, country)
                }
            )

    }

}
