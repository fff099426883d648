/*
 * Validates the occupation field on text change: non-empty text runs validateNotEmpty on
 * occupationEt and occupationLayout with the please_enter_your_occupation message, and logs when
 * it returns true.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.utils.extension.validateNotEmpty
import timber.log.Timber

internal class OccupationFieldValidator(
    private val binding: FragmentFreelancerOrEmployeeFormBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Empty input is ignored, so no validation happens until at least one character is
        // present.
        if (text.isNotEmpty()) {
            if (validateNotEmpty(
                    binding.occupationEt,
                    binding.occupationLayout,
                    R.string.please_enter_your_occupation
                )
            ) {
                Timber.d("Valid Home Address $text")
            }
        }
    }
}
