package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

/**
 * Observer for amount validation.
 * 
 * Validates the amount field and logs the value if valid.
 * 
 * @property fragment DepositFragment instance to validate
 */
internal class AmountValidationObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Validates the amount field.
     * 
     * @param amountValue The amount value string from reactive stream
     */
    override fun invoke(amountValue: Any?) {
        // Any emitted value that is not a String, including null, throws ClassCastException.
        val value = amountValue as String

        // Validate amount field if it has content
        if (value.isNotEmpty()) {
            // When the binding or editText2 is missing, the result is false. An empty value skips
            // validation, so the earlier error state stays.
            val isValid = fragment.binding?.let { binding ->
                binding.editText2?.validateRequiredField(binding.view2, binding.textView1)
            } ?: false

            // A valid result is only logged. No state changes.
            if (isValid) {
                Timber.d("Valid amountValue $value")
            }
        }
    }
}
