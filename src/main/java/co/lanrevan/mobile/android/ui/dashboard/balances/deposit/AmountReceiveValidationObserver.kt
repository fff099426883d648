package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import timber.log.Timber

/**
 * Observer for amount receive validation.
 * 
 * Validates the amount receive field.
 * 
 * @property fragment DepositFragment instance to validate
 */
internal class AmountReceiveValidationObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Validates the amount receive field.
     * 
     * @param amountValue The amount receive value string from reactive stream
     */
    override fun invoke(amountValue: Any?) {
        // Any emitted value that is not a String, including null, throws ClassCastException.
        val value = amountValue as String

        // Validate amount receive field if it has content
        if (value.isNotEmpty()) {
            // When the binding or editText1 is missing, the result is false. An empty value skips
            // validation, so the earlier error state stays.
            val isValid = fragment.binding?.let { binding ->
                binding.editText1?.validateRequiredField(binding.view1, binding.textView2)
            } ?: false

            // A valid result is only logged. No state changes.
            if (isValid) {
                Timber.d("Valid amountReceiveValue $value")
            }
        }
    }
}
