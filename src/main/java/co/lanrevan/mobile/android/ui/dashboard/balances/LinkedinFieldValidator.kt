/*
 * Validates the LinkedIn field as its text changes: non-empty text runs validateNotEmpty on
 * linkedinEt and linkedinLayout with the please_enter_a_valid_url message, logging when that
 * passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.utils.extension.validateNotEmpty
import timber.log.Timber

internal class LinkedinFieldValidator(
    private val binding: FragmentFreelancerOrEmployeeFormBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Text of length zero bypasses validation; anything longer reaches the check.
        if (text.isNotEmpty()) {
            if (validateNotEmpty(
                    binding.linkedinEt,
                    binding.linkedinLayout,
                    R.string.please_enter_a_valid_url
                )
            ) {
                Timber.d("Valid Home Address $text")
            }
        }
    }
}
