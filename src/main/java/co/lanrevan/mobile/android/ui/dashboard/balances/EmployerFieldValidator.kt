/*
 * Validates the employer field on each text change: non-empty text runs validateNotEmpty on
 * employerEt and employerLayout with the enter_freelance_platform message, logging when it returns
 * true.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.utils.extension.validateNotEmpty
import timber.log.Timber

internal class EmployerFieldValidator(
    private val binding: FragmentFreelancerOrEmployeeFormBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Empty text returns without any check, so clearing the field never triggers validation.
        if (text.isNotEmpty()) {
            if (validateNotEmpty(
                    binding.employerEt,
                    binding.employerLayout,
                    R.string.enter_freelance_platform
                )
            ) {
                Timber.d("Valid Home Address $text")
            }
        }
    }
}
