/*
 * Validates the income band field as text arrives: non-empty text runs validateNotEmpty on bandEt
 * and bandLayout with the select_an_income_band message, and a passing result is logged.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.utils.extension.validateNotEmpty
import timber.log.Timber

internal class BandFieldValidator(
    private val binding: FragmentFreelancerOrEmployeeFormBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        // An empty string skips the check entirely; any other text, even one character, runs it.
        if (text.isNotEmpty()) {
            if (validateNotEmpty(
                    binding.bandEt,
                    binding.bandLayout,
                    R.string.select_an_income_band
                )
            ) {
                Timber.d("Valid Home Address $text")
            }
        }
    }
}
