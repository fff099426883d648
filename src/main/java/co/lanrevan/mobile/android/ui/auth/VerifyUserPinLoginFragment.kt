/*
 * Shows a lock screen where a returning user unlocks the session with the stored PIN or with
 * device biometrics, or logs out instead. Pin-pad buttons get PinPadClickListener instances, the
 * view model's numPadInput is mirrored into the PIN field, and a completed PIN is compared with
 * the one saved in SessionManager settings. A matching PIN and a successful biometric prompt both
 * end in navigateAfterLogin. That method clears the locked flag, leaves this screen or follows a
 * deep link, and records the last interaction time. Back presses are swallowed so the screen
 * cannot be skipped.
 */
package co.lanrevan.mobile.android.ui.auth

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.addCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import app.ui.listeners2.PinPadClickListener
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.VerifyUserPinLoginFragmentBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.BiometricAuthListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.hideKeyboard
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class VerifyUserPinLoginFragment : BaseViewBindingFragment<VerifyUserPinLoginFragmentBinding>(), BiometricAuthListener {

    val viewModel: AuthViewModel by viewModels()
    /**
     * Holds the last complete PIN reported by pinEt, and is only read by the comparison in the
     * completion listener.
     */
    var pinValue: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VerifyUserPinLoginFragmentBinding
        get() = VerifyUserPinLoginFragmentBinding::inflate

    override fun setup() {
        // Each key gets its own listener bound to this fragment and an index that identifies the
        // key, and the backspace key uses the delete index.
        binding?.num0?.setOnClickListener(PinPadClickListener(this, PinPadClickListener.ZERO_NUMBER_INDEX))
        binding?.num1?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.FIRST_NUMBER_INDEX
            )
        )
        binding?.num2?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.SECOND_NUMBER_INDEX
            )
        )
        binding?.num3?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.THIRD_NUMBER_INDEX
            )
        )
        binding?.num4?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.FOURTH_NUMBER_INDEX
            )
        )
        binding?.num5?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.FIFTH_NUMBER_INDEX
            )
        )
        binding?.num6?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.SIXTH_NUMBER_INDEX
            )
        )
        binding?.num7?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.SEVENTH_NUMBER_INDEX
            )
        )
        binding?.num8?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.EIGHTH_NUMBER_INDEX
            )
        )
        binding?.num9?.setOnClickListener(
            PinPadClickListener(
                this,
                10
            )
        )
        binding?.numbackspace?.setOnClickListener(
            PinPadClickListener(
                this,
                PinPadClickListener.DELETE_INDEX
            )
        )

        // Every value published by numPadInput replaces the PIN field's text, so the field shows
        // what the pin-pad has built; observing with viewLifecycleOwner stops updates once the
        // view is gone.
        viewModel.numPadInput.liveData.observe(viewLifecycleOwner) { pin ->
            binding?.pinEt?.setText(pin)
        }

        // Runs once the field reports a full PIN, which is compared as a plain string with the
        // saved value.
        binding?.pinEt?.setOnTextCompleteListener { pin ->
            binding?.pinEt?.hideKeyboard()
            pinValue = pin
            // at this point we verify
            val sessionManager = SessionManager()
            // When no PIN is saved the default is an empty string, so any entered PIN differs and
            // produces the incorrect-PIN toast; on a mismatch the user stays here.
            val correctUserPin = sessionManager.settings.getString(sessionManager.userPinKey, "")
            if (correctUserPin != pinValue){
                showFragmentErrorToast(getString(R.string.incorrect_pin))
                return@setOnTextCompleteListener
            }
            // we should route the user to the correct section now
            navigateAfterLogin()
        }
        binding?.logoutBtn?.setOnSafeClickListener {
            binding?.logoutBtn?.hideKeyboard()
            (activity as? MainActivity)?.apply {
                val sessionManager = SessionManager()
                // With the token-expired flag set, only local logout runs; otherwise logout goes
                // through the activity's auth view model.
                if (sessionManager.settings.getBoolean(sessionManager.userTokenExpiredKey, false)){
                    logoutLocally()
                } else {
                    authViewModel.logout()
                }
            }
        }

        binding?.biometricsBtn?.setOnSafeClickListener {
            (activity as AppCompatActivity?)?.let { activity ->
                val title = activity.getString(R.string.biometric_authentication)
                val subTitle = activity.getString(R.string.enter_creds)
                val description = activity.getString(R.string.input_finger_print)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subTitle)
                    .setDescription(description)
                    .setNegativeButtonText(activity.getString(R.string.cancel))
                    .build()
                // The main executor makes the prompt callbacks run on the main thread, so they can
                // touch views and navigation directly.
                val executor = ContextCompat.getMainExecutor(activity)
                // forward the prompt results to this fragment's listener callbacks
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        // Errors, including a user cancel, are forwarded to
                        // onBiometricAuthenticationError, which does nothing, so the PIN pad stays
                        // usable.
                        this@VerifyUserPinLoginFragment.onBiometricAuthenticationError(errorCode, errString.toString())
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        this@VerifyUserPinLoginFragment.onBiometricAuthenticationSuccess(result)
                    }
                }
                // The prompt is built on each tap, so every tap starts a fresh authentication.
                val biometricPrompt = BiometricPrompt(activity, executor, callback)
                biometricPrompt.authenticate(promptInfo)
            }
        }

        // Fills the avatar and greeting from the cached user; a missing first name becomes an
        // empty string in the welcome text.
        sessionManager.getUser().apply {
            binding?.profileImage?.loadAvatar(
                firstName = user?.firstName,
                lastName = user?.lastName,
                imageUrl = profile?.avatar,
                textColor = R.color.colorPrimary,
                backgroundColor = R.color.homeBtnBg
            )
            binding?.createPinTitle?.text = getString(R.string.welcome_back_txt, user?.firstName ?: "")
        }

        // now handle back presses by disabling the back press functionality while on this page
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // let it be disabled
        }.isEnabled = true

        // show the biometrics button if the device supports biometrics
        val biometricManager = BiometricManager.from(requireContext())
        // The biometrics button becomes visible only on BIOMETRIC_SUCCESS; for every other result
        // it keeps its layout visibility.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> binding?.biometricsBtn?.visibility = View.VISIBLE
        }


    }

    private fun navigateAfterLogin() {
        // unlock the session first
        val sessionManager = this.sessionManager
        // The session is unlocked before navigation is attempted, so it stays unlocked even if the
        // navigation below throws.
        sessionManager.settings.putBoolean(sessionManager.isLockedKey, false)

        try {
            // This fragment is popped inclusively from the back stack; isPopped is false when it
            // was not found there.
            val navHostFragment = findNavController()
            
            // Pop this fragment off the back stack
            val isPopped = navHostFragment.popBackStack(R.id.verifyUserPinLoginFragment, true)
            
            // A "deeplink" argument takes priority: its string is parsed to a Uri and navigated to
            // as a deep-link request.
            val hasParameter = arguments?.containsKey("deeplink") ?: false
            if (hasParameter) {
                val parameterValue = arguments?.getString("deeplink")
                val uri = Uri.parse(parameterValue)
                val request =  NavDeepLinkRequest.Builder.fromUri(uri!!).build()
                navHostFragment.navigate(request, null, null)
                
            } else {
                // If nothing was popped, explicitly go to home
                if (!isPopped) {
                    // The navigation graph is opened explicitly only when popping failed, since a
                    // successful pop already shows the previous destination.
                    navHostFragment.navigate(R.id.mobile_navigation, null, null)
                }
            }
        } catch (e: Exception) {
            // Any navigation failure is logged and reported to Crashlytics instead of crashing the
            // unlock flow.
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The interaction time is saved on every call, whether navigation succeeded or not.
        sessionManager.saveLastInteractionTime(System.currentTimeMillis())
    }

    /**
     * Left empty on purpose, so a failed or cancelled biometric attempt simply returns the user to
     * the PIN pad.
     */
    override fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String) {
    }

    /**
     * A successful biometric check unlocks the session the same way as a correct PIN.
     */
    override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        navigateAfterLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's state when the fragment itself is destroyed.
        viewModel.onCleared()
    }
}
