/*
 * An action that taps the bound layout's verify button in code, so the button's click listener
 * runs as if pressed.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import co.lanrevan.mobile.android.databinding.ReusableAccountDetailsBinding

internal class StartVerificationAction(
    private val binding: ReusableAccountDetailsBinding) : Function0<Unit> {
    override fun invoke() {
        binding.verifyButton.performClick()
    }
}
