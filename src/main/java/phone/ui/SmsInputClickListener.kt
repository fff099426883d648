/*
 * Handles the two buttons on the SMS code screen. Action 0 resends the code unless the attempt
 * limit has been reached, and any other action clears the entered pass code.
 */
package phone.ui

import android.view.View
import com.bravirex.sdk_components.analytics.events.phone.PhoneResent
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment

internal class SmsInputClickListener(
    private val fragment: SmsInputFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            BUTTON_RETRY -> {
                // attemptCount comes from the verification repository. With MAX_ATTEMPTS_COUNT at
                // 3, a count of 3 or more goes to the attempts exhausted screen, while 0 to 2
                // tracks a resend event and sends again.
                if (fragment.phoneInputViewModel.phoneVerificationRepo.attemptCount >= MAX_ATTEMPTS_COUNT) {
                    fragment.navigation.navigateTo(
                        AttemptsExhaustedFragment.createDestination(AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED)
                    )
                } else {
                    trackEvent(
                        PhoneVerificationEvent(
                            PhoneResent()
                        )
                    )
                    fragment.smsCodeViewModel.sendSms(
                        fragment.selectedCountry,
                        fragment.phoneDigits!!
                    )
                }
            }
            else -> fragment.resetPassCodeView()
        }
    }

    companion object {
        private const val BUTTON_RETRY = 0
        private const val MAX_ATTEMPTS_COUNT = 3
    }
}
