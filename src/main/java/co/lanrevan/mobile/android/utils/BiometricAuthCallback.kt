/*
 * Forwards BiometricPrompt success and error results to the fragment, which must implement
 * BiometricAuthListener; error messages are converted to Strings.
 */
package co.lanrevan.mobile.android.utils

import androidx.biometric.BiometricPrompt
import co.lanrevan.mobile.android.ui.auth.VerifyUserPinLoginFragment

class BiometricAuthCallback(fragment: VerifyUserPinLoginFragment) : BiometricPrompt.AuthenticationCallback() {

    private val listener: BiometricAuthListener = fragment

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        listener.onBiometricAuthenticationSuccess(result)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        listener.onBiometricAuthenticationError(errorCode, errString.toString())
    }

    /**
     * A rejected attempt leaves the prompt open, so only success or a terminal error reaches the
     * listener.
     */
    override fun onAuthenticationFailed() {}

}
