/*
 * Drives one screen that takes a code for a given two-factor method and then turns that method on
 * or off. The navigation args decide the wording and the call. `type` picks the header, the
 * instructions and whether the resend controls show, and `isActive` picks deactivate over
 * activate. Two LiveData observers react to those calls: on success they move to the success
 * screen with "activate" or "deactivate", and on error they show a toast. Resending asks for a
 * fresh code for the same type and starts a sixty-second countdown that keeps the resend button
 * disabled until it ends.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentEnterTokenTwoFaBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.disableView
import co.lanrevan.mobile.android.utils.extension.enableDebounce
import co.lanrevan.mobile.android.utils.extension.navigateTo
import co.lanrevan.mobile.android.utils.extension.setOnDebouncedClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import timber.log.Timber

class EnterTokenTwoFaFragment :
    BaseViewBindingFragment<FragmentEnterTokenTwoFaBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterTokenTwoFaBinding
        get() = FragmentEnterTokenTwoFaBinding::inflate

    private val authViewModel: AuthViewModel by viewModels()
    val args: EnterTokenTwoFaFragmentArgs by navArgs()
    /**
     * Read from the args once, on first use. It is the string passed to every view model call and
     * to the placeholder strings in the fallback branch.
     */
    val type: String by lazy { args.type }
    /**
     * True means the method is already on, so codes go to deactivateMFA and the headers use the
     * disable strings.
     */
    private val isActive by lazy { args.isActive }
    /**
     * Read from sessionManager when the fragment object is built, not when the view is made. Only
     * the sms branch uses it, for the phone number shown.
     */
    val userProfile: ProfileResponse = sessionManager.getUser()

    /**
     * Held so onDestroy can cancel a countdown that is still running. Each resend stores a new
     * timer here.
     */
    private var timer: CountDownTimer? = null


    override fun setup() {
        // Tied to viewLifecycleOwner, so states arrive only while the view exists.
        authViewModel.activateMFAState.liveData.observe(viewLifecycleOwner) { response ->
            if (response is AppState.Success) {
                val data = response.response.data
                findNavController().navigateTo(
                    EnterTokenTwoFaFragmentDirections.actionEnterTokenTwoFaFragmentToSuccessTwoFaFragment(
                        "activate"
                    )
                )

            }
            val activity = requireActivity()
            if (response is AppState.Error) {
                val error = response.response
                Timber.d("Error is ${error.code}")
                // A 401 gets a fixed "Token Expired!" toast through the activity, and any other
                // code shows the server's message. For example, code 400 with message "Invalid
                // code" toasts "Invalid code".
                when (error.code) {
                    401 -> {
                        // The cast requires the host activity to be MainActivity.
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                    else -> {
                        val errorMessage = error.message
                        showFragmentErrorToast(errorMessage)
                    }
                }

            }

        }

        // Mirrors the activate observer. The only difference is the "deactivate" argument passed
        // to the success screen.
        authViewModel.deactivateMFAState.liveData.observe(viewLifecycleOwner) { response ->
            if (response is AppState.Success) {
                val data = response.response.data
                findNavController().navigateTo(
                    EnterTokenTwoFaFragmentDirections.actionEnterTokenTwoFaFragmentToSuccessTwoFaFragment(
                        "deactivate"
                    )
                )

            }
            val activity = requireActivity()
            if (response is AppState.Error) {
                val error = response.response
                Timber.d("Error is ${error.code}")
                when (error.code) {
                    401 -> {
                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    }
                    else -> {
                        val errorMessage = error.message
                        showFragmentErrorToast(errorMessage)
                    }
                }

            }

        }



        // Back pops this screen off the stack without sending anything.
        binding?.backView?.enableDebounce()
        binding?.backView?.setOnDebouncedClickListener {
            findNavController().popBackStack()
        }

        // With "totp" and isActive false, the header uses enable_totp and the resend group is
        // hidden. "sms" shows the stored phone number. Any other type, such as "email", is dropped
        // into the generic placeholder strings.
        when (type) {
            "totp" -> {
                binding?.headerTitle?.text =
                    if (isActive) getString(R.string.disable_totp) else getString(R.string.enable_totp)
                binding?.instruction?.text = getString(R.string.enable_totp_desc)
                binding?.resendGroup?.visibility = View.GONE
            }
            "sms" -> {
                // If user is null, the string template renders each missing part as the text
                // "null".
                binding?.instruction?.text = getString(
                    R.string.enter_six_digit_phone,
                    "${userProfile.user?.countryCode}${userProfile.user?.phoneNumber}"
                )
                binding?.headerTitle?.text =
                    if (isActive) getString(R.string.disable_sms) else getString(R.string.enable_sms)
                binding?.resendGroup?.visibility = View.VISIBLE
            }
            else -> {
                binding?.instruction?.text =
                    getString(R.string.enter_code_sent_to, type)

                binding?.headerTitle?.text =
                    if (isActive) getString(R.string.disable_placeholder, type) else getString(
                        R.string.enable_placeholder,
                        type
                    )


                binding?.resendGroup?.visibility = View.VISIBLE
            }
        }



        binding?.continueBtn?.setOnDebouncedClickListener {
            // Takes whatever text is in the pin field, with no length check here.
            val code = binding?.pinEt?.text.toString()
            // Disabled before submitting so a second tap cannot send the same code twice.
            binding?.continueBtn?.disableView()
            activate(code)
        }

        // The listener's value goes straight to activate, so this path and the continue button
        // both submit a code.
        binding?.pinEt?.setOnTextCompleteListener {
            activate(it)
        }


        binding?.resendCodeBtn?.setOnDebouncedClickListener {
            // The countdown starts before the request is made, so the button is locked whatever
            // initMFA returns.
            startTimer()
            refreshToken()
        }
    }


    // An active method gets disabled with the code, an inactive one enabled
    private fun activate(code: String) {
        if (isActive) {
            authViewModel.deactivateMFA(code, type)
        } else {
            authViewModel.activateMFA(code, type)
        }
    }

    private fun refreshToken() {
        // Asks the view model to send a fresh code for the current type.
        authViewModel.initMFA(type)
    }


    private fun startTimer() {
        // Runs for 60000 ms with 1000 ms ticks. The label shows whole seconds by integer division,
        // so 59500 ms left shows 59.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Set on every tick, so the button stays disabled for as long as the countdown
                // runs.
                binding?.resendCodeBtn?.isEnabled = false
                binding?.reload?.visibility = View.GONE
                binding?.resendCode?.text = getString(
                    R.string.resend_code_in_placeholder,
                    (millisUntilFinished / 1000).toString()
                )
                Timber.d("seconds remaining: ${millisUntilFinished / 1000}")
            }

            // Brings back the reload icon, re-enables the resend button and resets the label.
            override fun onFinish() {
                binding?.reload?.visibility = View.VISIBLE
                binding?.resendCodeBtn?.isEnabled = true
                binding?.resendCode?.text = getString(R.string.resend_code)
            }
        }

        timer?.start()
    }

    override fun onDestroy() {
        // Stops any running countdown so no further onTick or onFinish runs after destruction.
        timer?.cancel()
        super.onDestroy()
        authViewModel.onCleared()
    }
}
