package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import co.lanrevan.mobile.android.utils.extension.countryCodeForCurrency
import co.lanrevan.mobile.android.utils.extension.isValidPhoneNumber

/**
 * Observer for region validation.
 * 
 * Validates the phone number field for the country of the wallet currency.
 * 
 * @property fragment DepositFragment instance to validate
 */
internal class RegionValidationObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Validates the phone number field for the country of the wallet currency.
     * 
     * @param region The emitted string value (not used)
     */
    override fun invoke(region: Any?) {
        val binding = fragment.binding
        // The emitted value is ignored, so every emission revalidates. A null currency is passed
        // on as the string "null".
        val countryCode = countryCodeForCurrency(fragment.walletBalance?.currency.toString())
        // Nothing runs when the binding is null.
        binding?.editText3?.isValidPhoneNumber(binding.textView11, countryCode)
    }
}
