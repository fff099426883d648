/*
 * Validates the platform field as text changes: non-empty text runs validateNotEmpty on platformEt
 * and platformLayout with the please_select_a_freelance_platform message, logging a passing
 * result.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.utils.extension.validateNotEmpty
import timber.log.Timber

internal class PlatformFieldValidator(
    private val binding: FragmentFreelancerOrEmployeeFormBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        // An empty string leaves the field unchecked; only text with at least one character is
        // validated.
        if (text.isNotEmpty()) {
            if (validateNotEmpty(
                    binding.platformEt,
                    binding.platformLayout,
                    R.string.please_select_a_freelance_platform
                )
            ) {
                Timber.d("Valid Home Address $text")
            }
        }
    }
}
