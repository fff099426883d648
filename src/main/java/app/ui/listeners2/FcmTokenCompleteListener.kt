/*
 * Continues login once the String task completes. On failure it logs, reports any exception and
 * shows a connectivity toast. On success it fills the fragment's otp fields and the credentials,
 * and persists the session id. It then passes all five values to authViewModel.loginUser.
 */
package app.ui.listeners2

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentLoginBinding
import co.lanrevan.mobile.android.ui.auth.LoginFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaredrummler.android.device.DeviceName
import timber.log.Timber
import java.util.UUID

class FcmTokenCompleteListener(private val fragment: LoginFragment):
    OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if(!task.isSuccessful) {
            Timber.d("Fetching FCM registration token failed ${task.exception}")
            // Crashlytics only gets an exception when the task carries one, but the toast is shown
            // either way.
            task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            fragment.showFragmentErrorToast(fragment.getString(R.string.check_internet_connection))
            return
        }

        fragment.otpDestination = task.result as String
        // A stored device id is reused, and only an empty one gets a fresh random UUID. The id is
        // then written back under deviceIdKey, so later logins send the same id.
        fragment.otpSessionId = fragment.sessionManager.getDeviceId().ifEmpty {
            UUID.randomUUID().toString()
        }
        val sessionManager = fragment.sessionManager
        sessionManager.settings.putString(sessionManager.deviceIdKey, fragment.otpSessionId)

        // Falls back to the localized android_device string when the library returns null or an
        // empty name.
        fragment.otpChannel = DeviceName.getDeviceName()
            .takeUnless { name -> name.isNullOrEmpty() }
            ?: fragment.getString(R.string.android_device)
        fragment.userEmail =
            (fragment.binding as FragmentLoginBinding?)?.emailEt?.text.toString().trim()
        // The trimmed email is shared through registerSharedViewModel as well as sent to login.
        fragment.registerSharedViewModel.setEmail(fragment.userEmail)

        fragment.otpReference =
            (fragment.binding as FragmentLoginBinding?)?.passwordEt?.text.toString().trim()
        // Arguments are positional: email, trimmed password text, session id, device name, task
        // result.
        fragment.authViewModel.loginUser(fragment.userEmail, fragment.otpReference, fragment.otpSessionId, fragment.otpChannel, fragment.otpDestination)
    }
}
