/*
 * Receives the outcome of a biometric prompt: either the success result, or an error code with its
 * message.
 */
package co.lanrevan.mobile.android.utils

import androidx.biometric.BiometricPrompt

interface BiometricAuthListener {
    fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)
    fun onBiometricAuthenticationError(errorCode: Int, errString: String)
}
