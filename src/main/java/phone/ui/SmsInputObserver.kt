/*
 * Observer that updates an SmsInputFragment's views from LiveData emissions, with kind choosing
 * what the value means. Kind 0 treats each value as an SmsCodeInputVM.State and sets the pass-code
 * view, progress bar, primary button, resend timer and error text to match it. Any other kind
 * treats the value as the resend counter string. Both paths use the same counter rule: a non-empty
 * counter shows the timer and hides the primary button. The Error branch reads
 * phoneInputViewModel.counterLiveData and smsCodeViewModel's attempt counts as they stand when the
 * state arrives, and SmsVerified passes control to navigation.goToNextStep().
 */
package phone.ui

import android.view.View
import androidx.lifecycle.Observer
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM

internal class SmsInputObserver(
    val fragment: SmsInputFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                with(fragment) {
                    // A value that is not an SmsCodeInputVM.State or null throws a
                    // ClassCastException here, so a kind-0 observer must only watch the state
                    // LiveData.
                    val state = value as SmsCodeInputVM.State?
                    toolbar?.setBackImageVisible(state != SmsCodeInputVM.State.Loading)
                    when {
                        // A null state is laid out the same way as None: progress and primary
                        // button hidden and the pass-code view reset.
                        state == null || state is SmsCodeInputVM.State.None -> {
                            binding.pbProgress.visibility = View.INVISIBLE
                            binding.btnActionPrimary.visibility = View.INVISIBLE
                            resetPassCodeView()
                        }
                        // SmsSent also calls phoneInputViewModel.resetCounter(), which None does
                        // not.
                        state == SmsCodeInputVM.State.SmsSent -> {
                            binding.pbProgress.visibility = View.INVISIBLE
                            binding.btnActionPrimary.visibility = View.INVISIBLE
                            resetPassCodeView()
                            phoneInputViewModel.resetCounter()
                        }
                        // Loading only locks the pass-code view and shows the progress bar.
                        // tvError and tvResendTimer keep whatever visibility and text the previous
                        // state gave them.
                        state == SmsCodeInputVM.State.Loading -> {
                            binding.pcvPassCode.isEnabled = false
                            binding.pcvPassCode.isEnabled = false
                            binding.pcvPassCode.isClickable = false
                            binding.pcvPassCode.showError = false
                            binding.pbProgress.visibility = View.VISIBLE
                            binding.btnActionPrimary.visibility = View.INVISIBLE
                        }
                        state is SmsCodeInputVM.State.Error -> {
                            binding.pbProgress.visibility = View.INVISIBLE
                            binding.pcvPassCode.showError = true
                            binding.pcvPassCode.isEnabled = true
                            binding.pcvPassCode.isClickable =
                                true
                            // Each Error emission attaches a fresh SmsInputClickListener of kind 1
                            // to the pass-code view, so tapping it in the error state is handled
                            // there.
                            binding.pcvPassCode.setOnClickListener(
                                SmsInputClickListener(
                                    fragment,
                                    1
                                )
                            )
                            binding.tvError.visibility = View.VISIBLE
                            // A non-empty phoneInputViewModel.counterLiveData.value shows the resend
                            // timer with that value put into the resend label and hides the primary
                            // button. An empty one shows the button instead, the same rule as the
                            // String branch below.
                            if (phoneInputViewModel.counterLiveData.value != "") {
                                binding.btnActionPrimary.visibility = View.INVISIBLE
                                binding.tvResendTimer.visibility = View.VISIBLE
                                binding.tvResendTimer.text = String.format(
                                    getString(R.string.metamap_label_sms_check_resend_android),
                                    phoneInputViewModel.counterLiveData.value
                                )
                            } else {
                                binding.btnActionPrimary.visibility = View.VISIBLE
                                binding.tvResendTimer.visibility = View.INVISIBLE
                            }
                            binding.tvError.visibility = View.VISIBLE
                            // The attempts-left count shows only when smsCodeViewModel.maxAttempts - smsCodeViewModel.attempts lies in
                            // 1..(smsCodeViewModel.maxAttempts - 2). With smsCodeViewModel.maxAttempts = 5, remaining values 1 to 3 show it. 4,
                            // 5, 0 or negatives fall back to the state's errorId resource.
                            binding.tvError.text =
                                if (smsCodeViewModel.maxAttempts - smsCodeViewModel.attempts in 1..(smsCodeViewModel.maxAttempts - 2)) {
                                    // For example, with maxAttempts 5 and attempts 3, the
                                    // remaining count is 2, which lies in 1..3, so the label is
                                    // formatted with 2. With maxAttempts 2 the range is 1..0 and
                                    // is empty, so errorId is always used.
                                    String.format(
                                        getString(R.string.metamap_label_attempt_left),
                                        smsCodeViewModel.maxAttempts - smsCodeViewModel.attempts
                                    )
                                } else {
                                    // The earlier `is Error` check smart-casts state, which is why
                                    // errorId can be read directly here.
                                    getString(
                                        state.errorId
                                    )
                                }
                        }
                        // This branch changes no views. Leaving the screen is left to the
                        // navigation call.
                        state is SmsCodeInputVM.State.SmsVerified -> {
                            // The Processed event is logged before goToNextStep() runs.
                            trackEvent(
                                PhoneVerificationEvent(
                                    Processed()
                                )
                            )
                            navigation.goToNextStep()
                        }
                        // Unlike Error, this state leaves the pass-code view disabled and not
                        // clickable and attaches no listener.
                        state is SmsCodeInputVM.State.TryAnotherPhoneNumber -> {
                            // The primary button is forced visible and the resend timer hidden
                            // whatever the counter holds, so the later counter rule does not apply
                            // to this state.
                            binding.pbProgress.visibility = View.INVISIBLE
                            binding.pcvPassCode.showError = true
                            binding.pcvPassCode.isEnabled = false
                            binding.pcvPassCode.isClickable = false
                            binding.btnActionPrimary.visibility = View.VISIBLE
                            binding.tvResendTimer.visibility = View.INVISIBLE
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.setText(R.string.metamap_lable_no_attempt_left)
                        }
                    }
                }
            }
            else -> {
                // Only the empty string selects the else branch, so a null value shows the resend
                // timer with the resend label.
                val counter = value as String?
                if (counter != "") {
                    // The label is formatted with counter, so the timer text follows each new
                    // counter emission while the value stays non-empty.
                    fragment.binding.btnActionPrimary.visibility = View.INVISIBLE
                    fragment.binding.tvResendTimer.visibility = View.VISIBLE
                    fragment.binding.tvResendTimer.text = String.format(
                        fragment.getString(R.string.metamap_label_sms_check_resend_android),
                        counter
                    )
                } else {
                    fragment.binding.btnActionPrimary.visibility = View.VISIBLE
                    fragment.binding.tvResendTimer.visibility = View.INVISIBLE
                }
            }
        }
    }
}
