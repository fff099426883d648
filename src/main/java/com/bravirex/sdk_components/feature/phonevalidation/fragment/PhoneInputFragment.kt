package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPhoneInputBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.core.component.inject
import phone.ui.PhoneEditorActionListener
import phone.ui.PhoneStateObserver

/**
 * Missing from the tree; written from its binding (metamap_fragment_phone_input), its destination
 * (toPhoneInput, with ARG_OPTIONAL) and the listeners and observers that drive it
 * (PhoneStateObserver, PhoneFocusChangeListener, PhoneEditorActionListener): the phone number
 * entry of an SMS step. The dialing code opens SelectPhoneCodeFragment; Continue sends the SMS
 * through the shared PhoneInputVM, which then opens SmsInputFragment.
 */
internal class PhoneInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_phone_input) {

    override val screenName: String = "phoneNumberInput"

    val binding by viewBinding(MetamapFragmentPhoneInputBinding::bind)

    val viewModel: PhoneInputVM by sharedStateViewModel()

    private val phoneVerificationRepo by inject<PhoneVerificationRepo>()
    private val countriesRepo by inject<CountriesRepo>()

    private val isOptional by lazy { requireArguments().getBoolean(ARG_OPTIONAL, false) }

    /**
     * idle true: the entry is shown for typing; false: it is shown with its error.
     */
    fun showState(idle: Boolean) {
        binding.pbLoading.isVisible = false
        binding.btnContinue.isInvisible = false
        binding.footer.isVisible = isOptional
        binding.tvError.isVisible = !idle
        binding.phoneInputContainer.setError(!idle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first country is the one the earlier inputs name, else the first one the flow allows.
        if (!viewModel.restoreState() && phoneVerificationRepo.countryFlow.value == null) {
            val selectedCode = countriesRepo.findCountryFromInputs(verificationVm.mutableInputsFlow.value)?.code
            val countries = countriesRepo.getOrderedCountries(
                selectedCode, countriesRepo.getCountries(),
                // The flow model carries no verification plugin, so there is no whitelist.
                emptyList()
            )
            phoneVerificationRepo.countryFlow.value =
                countries.firstOrNull { it.code == selectedCode } ?: countries.first()
        }

        with(binding) {
            footer.isVisible = isOptional
            tvCountryCode.setOnClickListener {
                navigation.navigateTo(MetamapDestination(R.id.toSelectPhoneCode, Bundle()))
            }
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updatePhoneInput(etPhone.selectionStart, s.toString())
                }
            })
            etPhone.setOnEditorActionListener(PhoneEditorActionListener(this@PhoneInputFragment, 1))
            btnContinue.setOnClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "continueButton"))
                viewModel.submitPhone()
            }
            utvSkip.setOnClickListener {
                trackEvent(UserActionEvent(Clicked(), screenName, "skipButton"))
                viewModel.skip()
            }
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner, PhoneStateObserver(0, this))
    }

    companion object {
        const val ARG_OPTIONAL = "ARG_OPTIONAL"
    }
}
