/*
 * Collects a six-character two-factor code that confirms a withdrawal and returns it to the
 * calling screen as a fragment result under the key "result", then navigates up. The mfaType
 * navigation argument picks the mode. For "sms", a 60-second countdown gates a resend control that
 * asks TransactionViewModel for a new code. Any other value hides that control. The view model's
 * loginEvent stream drives the loading overlay and the toasts for that resend request.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.databinding.FragmentWithdrawConfirmTwofaBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.sendFragmentResult
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import java.net.HttpURLConnection
import timber.log.Timber

class WithdrawConfirmTwofaFragment :
    BaseViewBindingFragment<FragmentWithdrawConfirmTwofaBinding>() {

    /**
     * viewModels() scopes this view model to this fragment, so resend state lives only as long as
     * this screen.
     */
    private val mTransactionViewModel: TransactionViewModel by viewModels()

    val args: WithdrawConfirmTwofaFragmentArgs by navArgs()

    /**
     * Only the exact string "sms" selects SMS mode; every other value is treated as an
     * authenticator-generated code.
     */
    private val mfaType by lazy {
        args.mfaType
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawConfirmTwofaBinding
        get() = FragmentWithdrawConfirmTwofaBinding::inflate

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun setup() {

        mTransactionViewModel.loginEvent.liveData
            .observe(viewLifecycleOwner) { event ->
                event.consume()?.let { appState ->
                    if (appState is AppState.Success) {
                        // A successful resend hides the overlay and confirms that the code was
                        // resent; the response payload is only logged.
                        val model = appState.response.data
                        binding?.apply {
                            loadingLayout.container.visibility = View.GONE
                        }
                        showSuccessToast(
                            this@WithdrawConfirmTwofaFragment,
                            getString(R.string.otp_resent)
                        )
                        Timber.d(model.toString())
                    }
                    val activity = requireActivity()
                    if (appState is AppState.Error) {
                        val error = appState.response
                        val code = error.code
                        Timber.d("Error is $code")
                        when (code) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                // The host activity must be a MainActivity for this cast to
                                // succeed.
                                activity.let {
                                    ToastHelper.showToast(
                                        it as MainActivity,
                                        it.application,
                                        "Token Expired!",
                                        true
                                    )
                                }
                            }
                            else -> {
                                // Any other error code hides the overlay and shows the error
                                // message to the user.
                                binding?.apply {
                                    loadingLayout.container.visibility = View.GONE
                                }
                                Timber.d(error.exception?.message)
                                showFragmentErrorToast(
                                    this@WithdrawConfirmTwofaFragment,
                                    error.message.toString()
                                )
                            }
                        }


                    }
                    // Loading shows the overlay until a Success or Error state arrives.
                    if (appState is AppState.Loading) {
                        binding?.apply {
                            loadingLayout.container.visibility = View.VISIBLE
                        }
                    }
                }
            }

        binding?.backBtn?.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }
        binding?.authorizeBtn?.setOnSafeClickListener {
            // Trimming keeps surrounding spaces from counting toward the six-character check in
            // verifyPin.
            val code = binding?.pinEt?.text.toString().trim()
            verifyPin(code)
        }

        // In SMS mode the timer starts immediately, so resending is blocked for the first minute
        // after the screen opens.
        val isSms = mfaType == "sms"
        if (isSms) {
            startTimer()
            binding?.resendCode?.visibility = View.VISIBLE
            binding?.pinInfoTxt?.setText(getString(R.string.enter_code_sent_to_mobile))
        } else {
            binding?.resendCode?.visibility = View.GONE
            binding?.pinInfoTxt?.setText(getString(R.string.enter_generated_2fa_code))
        }
        binding?.resendCode?.setOnSafeClickListener {
            // The timer restarts before the request so the resend control is disabled again from
            // the timer's first tick.
            startTimer()
            //Generate Withdrawal Code
            mTransactionViewModel.generateWithdrawMFA()
        }
    }

    private fun verifyPin(pin: String) {
        // Only the length is checked. For example, "12345" shows the incomplete-code toast, while
        // any six characters are passed on.
        if (pin.length != 6) {
            showFragmentErrorToast(this, getString(R.string.please_complete_code))
        } else {
            // The code goes back to the previous screen, and navigateUp returns control to it.
            sendFragmentResult(this, pin, "result")
            findNavController().navigateUp()
        }
    }

    private fun startTimer() {

        // The timer runs for 60000 ms and ticks every 1000 ms, and each tick keeps the resend
        // control disabled.
        val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.resendCode?.isEnabled = false
                // For example, 59400 ms becomes 59 seconds, shown as "00:59", and 60000 ms becomes
                // "01:00" because 60 / 60 = 1 and 60 % 60 = 0.
                val seconds = millisUntilFinished / 1000
                val timeLeftText = String.format(
                    "%02d:%02d",
                    seconds % 3600 / 60,
                    seconds % 60
                )

                binding?.resendCode?.text = getString(R.string.resend_code_in_placeholder, timeLeftText)
                Timber.d("seconds remaining: $seconds")
            }

            // When the countdown ends, resending is enabled again and the plain label is restored.
            override fun onFinish() {
                binding?.resendCode?.isEnabled = true
                binding?.resendCode?.text = getString(R.string.resend_code)

            }
        }
        countDownTimer.start()

    }
}
