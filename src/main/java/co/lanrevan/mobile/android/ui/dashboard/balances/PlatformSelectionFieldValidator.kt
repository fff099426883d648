/*
 * Validates the platform selection field on text change: non-empty text runs validateNotEmpty on
 * platformSelectionEt and platformSelectionLayout with the please_select_a_freelance_platform
 * message, and logs when it passes.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.utils.extension.validateNotEmpty
import timber.log.Timber

internal class PlatformSelectionFieldValidator(
    private val binding: FragmentFreelancerOrEmployeeFormBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Zero-length text skips the check, so the validator does nothing until the field holds
        // some text.
        if (text.isNotEmpty()) {
            if (validateNotEmpty(
                    binding.platformSelectionEt,
                    binding.platformSelectionLayout,
                    R.string.please_select_a_freelance_platform
                )
            ) {
                Timber.d("Valid Home Address $text")
            }
        }
    }
}
