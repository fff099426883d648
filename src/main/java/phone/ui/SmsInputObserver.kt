package phone.ui

import android.view.View
import androidx.lifecycle.Observer
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.AnalyticsKt
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM

/**
 * kind picks the source: 0 expects SmsCodeInputVM.State values, any other kind expects a nullable
 * String.
 */
class SmsInputObserver(
    val fragment: SmsInputFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                with(fragment) {
                    val state = it as SmsCodeInputVM.State?
                    F?.setBackImageVisible(state != SmsCodeInputVM.State.Loading)
                    when {
                        // A null state is handled the same as None.
                        state == null || state is SmsCodeInputVM.State.None -> {
                            f().u.visibility = View.INVISIBLE
                            f().t.visibility = View.INVISIBLE
                            i()
                        }
                        state == SmsCodeInputVM.State.SmsSent -> {
                            f().u.visibility = View.INVISIBLE
                            f().t.visibility = View.INVISIBLE
                            i()
                            g().f()
                        }
                        state == SmsCodeInputVM.State.Loading -> {
                            f().v.isEnabled = false
                            f().v.isEnabled = false
                            f().v.isClickable = false
                            f().v.setShowError(false)
                            f().u.visibility = View.VISIBLE
                            f().t.visibility = View.INVISIBLE
                        }
                        state is SmsCodeInputVM.State.Error -> {
                            f().u.visibility = View.INVISIBLE
                            f().v.setShowError(true)
                            f().v.isEnabled = true
                            f().v.isClickable =
                                true
                            // Each Error emission attaches a fresh SmsInputClickListener of kind 1
                            // to v, so tapping v in the error state is handled there.
                            f().v.setOnClickListener(
                                SmsInputClickListener(
                                    fragment,
                                    1
                                )
                            )
                            f().w.visibility = View.VISIBLE
                            // A non-empty g().y.d() shows x with that value put into the resend
                            // label and hides t. An empty one shows t instead, the same rule as
                            // the String branch below.
                            if (g().y.d() != "") {
                                f().t.visibility = View.INVISIBLE
                                f().x.visibility = View.VISIBLE
                                f().x.text = String.format(
                                    getString(R.string.metamap_label_sms_check_resend_android),
                                    g().y.d()
                                )
                            } else {
                                f().t.visibility = View.VISIBLE
                                f().x.visibility = View.INVISIBLE
                            }
                            f().w.visibility = View.VISIBLE
                            // The attempts-left count shows only when h().u - h().w lies in
                            // 1..(h().u - 2). With h().u = 5, remaining values 1 to 3 show it. 4,
                            // 5, 0 or negatives fall back to the state's a_2 resource.
                            f().w.text =
                                if (h().u - h().w in 1..(h().u - 2)) {
                                    String.format(
                                        getString(R.string.metamap_label_attempt_left),
                                        h().u - h().w
                                    )
                                } else {
                                    getString(
                                        state.a_2
                                    )
                                }
                        }
                        state is SmsCodeInputVM.State.SmsVerified -> {
                            // The Processed event is logged before c().j() runs.
                            AnalyticsKt.a(
                                PhoneVerificationEvent(
                                    Processed()
                                )
                            )
                            c().j()
                        }
                        // Unlike Error, this state leaves v disabled and not clickable and
                        // attaches no listener.
                        state is SmsCodeInputVM.State.TryAnotherPhoneNumber -> {
                            f().u.visibility = View.INVISIBLE
                            f().v.setShowError(true)
                            f().v.isEnabled = false
                            f().v.isClickable = false
                            f().t.visibility = View.VISIBLE
                            f().x.visibility = View.INVISIBLE
                            f().w.visibility = View.VISIBLE
                            f().w.setText(R.string.metamap_lable_no_attempt_left)
                        }
                    }
                }
            }
            else -> {
                // Only the empty string selects the else branch, so a null value shows x with the
                // resend label.
                val str = it as String?
                if (str != "") {
                    fragment.f().t.visibility = View.INVISIBLE
                    fragment.f().x.visibility = View.VISIBLE
                    fragment.f().x.text = String.format(
                        fragment.getString(R.string.metamap_label_sms_check_resend_android),
                        str
                    )
                } else {
                    fragment.f().t.visibility = View.VISIBLE
                    fragment.f().x.visibility = View.INVISIBLE
                }
            }
        }
    }
}
