/*
 * Observes live data for three different phone verification targets, choosing the casts and the
 * handler by the action code. Code 0 renders PhoneInputVM states on PhoneInputFragment, code 1
 * refreshes a SelectPhoneCodeAdapter, and any other code treats the value as a chosen Country for
 * SelectPhoneCodeFragment. The value and target arrive untyped, so the action code must match
 * both, or the casts throw ClassCastException.
 */
package phone.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bravirex.sdk_components.common.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SelectPhoneCodeAdapter
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SelectPhoneCodeFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM

internal class PhoneStateObserver(
    private val action: Int,
    private val target: Any,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (action) {
            ACTION_PHONE_INPUT_FRAGMENT -> showState(
                state = value as PhoneInputVM.State,
                fragment = target as PhoneInputFragment,
            )
            ACTION_COUNTRY_ADAPTER -> refreshCountries(
                list = value as List<Country>,
                adapter = target as SelectPhoneCodeAdapter,
            )
            else -> selectPhoneCode(
                country = value as Country,
                fragment = target as SelectPhoneCodeFragment,
            )
        }
    }

    private fun refreshCountries(list: List<Country>, adapter: SelectPhoneCodeAdapter) {
        adapter.notifyDataSetChanged()

    }

    private fun selectPhoneCode(country: Country, fragment: SelectPhoneCodeFragment) =
        with(fragment) {
            // Assigning value on countryFlow replaces the selected country before goBack closes
            // the picker.
            with(phoneVerificationRepo.countryFlow) { this.value = country  }
            navigation.goBack()
        }

    private fun showState(state: PhoneInputVM.State, fragment: PhoneInputFragment) = with(fragment) {
       when (state) {
           is PhoneInputVM.State.PhoneInput -> {
               fragment.showState(true)
               val phoneDigits = state.phoneDigits
               val selectedCountry = state.selectedCountry
               val selection = state.selection
               val isSelectionInTheEnd = state.isSelectionInTheEnd
               binding.etPhone.setText(phoneDigits)
               // Clamps the cursor. With digits "5551234" (length 7) and selection 9, the cursor
               // goes to 7. With selection 3 it stays at 3, unless isSelectionInTheEnd forces it
               // to 7.
               binding.etPhone.setSelection(if (phoneDigits.length < selection || isSelectionInTheEnd) phoneDigits.length else selection)
               // Shows the country code, two spaces, then a plus sign followed by the value of
               // position.
               binding.tvCountryCode.text =
                   "${selectedCountry.code}  +${selectedCountry.position} "
           }

           is PhoneInputVM.State.Loading -> {
               // Loading shows the progress bar and hides continue and error. isInvisible keeps
               // their layout space, while setting isVisible false on the footer removes it from
               // the layout.
               binding.pbLoading.isVisible = true
               binding.btnContinue.isInvisible = true
               binding.tvError.isInvisible = true
               binding.footer.isVisible = false
           }

           is PhoneInputVM.State.Error -> {
               fragment.showState(false)
               binding.phoneInputContainer.setError(true)
               with(binding.etPhone) {
                   // A new focus listener is attached on every Error state, so refocusing the
                   // field after an error sends its text and cursor back to the view model.
                   setOnFocusChangeListener(PhoneFocusChangeListener(fragment, this))
               }
               binding.tvError.run {
                   setText(state.errorMessage)
                   isVisible = true
               }
           }
           is PhoneInputVM.State.SkipError -> {
               // Resetting the state to None before navigating means a re-delivered value will not
               // trigger the error navigation again.
               viewModel.stateLiveData.value = PhoneInputVM.State.None
               navigation.navigateTo(BaseErrorFragment.createDestination(state.error.type.toErrorScreenInputData(requireContext())))
           }
           is PhoneInputVM.State.SkipSuccess -> {
               navigation.goToNextStep()
           }
           is PhoneInputVM.State.SmsSent -> {
               with(state) {
                   viewModel.onCountrySelected(selectedCountry)
                   navigation.navigateTo(
                       SmsInputFragment.createDestination(selectedCountry, phoneDigits)
                   )
               }
           }
           is PhoneInputVM.State.AttemptsExhausted -> {
               navigation.navigateTo(
                   AttemptsExhaustedFragment.createDestination(AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED)
               )
           }
           else -> {}
       }
   }

    companion object {
        private const val ACTION_PHONE_INPUT_FRAGMENT = 0
        private const val ACTION_COUNTRY_ADAPTER = 1
    }
}
