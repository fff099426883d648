/*
 * Sends a click to one of six behaviours chosen by mode, casting the three untyped constructor
 * values to the types that mode expects. The caller must pass values of the matching types in the
 * right order, because a mismatch only fails with a ClassCastException when the view is clicked,
 * not when the listener is built. Mode 0 slides a card out and then refreshes its row, and mode 1
 * forwards a wallet creation request. Mode 2 picks a KYC navigation target and mode 3 opens a
 * customer options sheet. Mode 4 and any other mode hand their values to Intercom SDK functions.
 */
package app.click

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.CardAdapter
import co.lanrevan.mobile.android.adapter.VAAdapter
import co.lanrevan.mobile.android.databinding.ItemCardBinding
import co.lanrevan.mobile.android.databinding.ItemCustomerBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragmentDirections
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomersFragment
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.showInfoToast
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.InvoiceCustomer
import co.lanrevan.mobile.shared.domain.model.Kyc
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import com.google.android.material.timepicker.MaterialTimePicker
import io.intercom.android.sdk.blocks.VideoFile
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.b
import kotlin.jvm.internal.Ref
import timber.log.Timber

class DispatchingClickListener(val mode: Int, val first: Any, val second: Any, val third: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val adapter = this.first as CardAdapter
                val binding = this.second as ItemCardBinding
                val holder = this.third as CardAdapter.BankTransferViewHolder
                val context = binding.root.context
                val mainCard = binding.mainCard
                // The position is read at click time, before the delay, so the later refresh
                // targets the row index the holder had when it was tapped.
                val position = holder.bindingAdapterPosition
                // slide the card out, then refresh its row once the animation is over
                val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
                // Setting a fixed 300 ms here replaces the resource's own duration, and the same
                // value is reused as the postDelayed delay so that the row refresh lands just as
                // the slide-out ends.
                animation.duration = 300L
                mainCard.startAnimation(animation)
                // Posting through a Handler on the main looper keeps the adapter notification on
                // the UI thread, after the animation has finished rather than cutting it off.
                Handler(Looper.getMainLooper()).postDelayed(
                    { adapter.notifyItemChanged(position) },
                    animation.duration
                )
            }

            1 -> {
                val holder = this.first as VAAdapter.BalanceViewHolder
                // The second value is a Kotlin Ref.IntRef box, so its element is read at click
                // time and reflects the last value written to that shared reference.
                val index = (this.second as Ref.IntRef).element
                val createModel = this.third as WalletBalance
                // If the holder has no interaction set, the safe call skips it and the click does
                // nothing.
                holder.interaction?.createWallet(index, createModel)
            }

            2 -> {
                val profileDetails = this.first as ProfileResponse
                val fragment = second as HomeFragment
                // The Kyc? cast accepts a null third value, which the address, state and isPep
                // checks below treat as missing details.
                val kycModel = this.third as Kyc?
                val kycDetails = profileDetails.kyc
                val apiKycStatus = profileDetails.kycStatus

                // The server status decides first: null is treated the same as "no-kyc" and opens
                // the welcome screen with true, while any status not listed here does nothing.
                when (apiKycStatus) {

                    //ignored and submitted should continue in kycProcess
                    null, "no-kyc" -> {
                        fragment.findNavController().safeNavigate(
                            HomeFragmentDirections.actionNavigationHomeToCompleteKYCWelcomeFragment(true)
                        )
                    }

                    "submitted", "ignored" -> {
                        //go deeper and validate
                        val currentKycStatus = SessionManager().getUser().kyc?.submissionStage
                        // The stage is read from the session's stored user, not from
                        // profileDetails, and a stage that matches no branch leaves the click
                        // without effect.
                        when (currentKycStatus) {
                            "provider-submitted-manual-required" -> {
                                fragment.findNavController().safeNavigate(
                                    HomeFragmentDirections.actionNavigationHomeToCompleteKYCWelcomeFragment(
                                        false
                                    )
                                )
                            }

                            "provider-required-manual-required",
                            "manual-details-submitted" -> {
                                // For example, address "x", state "y" and isPep false open the
                                // screen with setShowJustMetaMap(true); an empty address, a null
                                // isPep or a null kycModel falls through to the plain welcome
                                // screen.
                                if (!kycModel?.address.isNullOrEmpty() && !kycModel?.state.isNullOrEmpty() && kycModel?.isPep != null) {
                                    fragment.findNavController().safeNavigate(
                                        HomeFragmentDirections.actionNavigationHomeToCompleteKYCWelcomeFragment(
                                            true
                                        ).setShowJustMetaMap(true)
                                    )
                                } else {
                                    fragment.findNavController().safeNavigate(
                                        HomeFragmentDirections.actionNavigationHomeToCompleteKYCWelcomeFragment(
                                            true
                                        )
                                    )
                                }
                            }

                            "provider-details-submitted" -> {
                                showInfoToast(
                                    context = fragment.requireContext(),
                                    message = fragment.getString(R.string.kyc_submission_being_reviewed)
                                )
                            }

                            "verified" -> {
                                // This branch checks the stage carried in profileDetails rather
                                // than the session stage, and it only navigates for that single
                                // stage.
                                if (kycDetails?.submissionStage == "provider-approved-manual-required") {
                                    fragment.findNavController().safeNavigate(
                                        HomeFragmentDirections.actionNavigationHomeToCompleteKYCWelcomeFragment(
                                            false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                Timber.c("kyc $kycDetails")
                Timber.c("kyc status $apiKycStatus")
            }

            3 -> {
                val adapter = this.first as CustomersFragment.CustomerAdapter
                val customer = this.second as InvoiceCustomer
                val binding = this.third as ItemCustomerBinding
                // The adapter, customer and row binding are handed over together so that the sheet
                // can act on this row.
                CustomersFragment.CustomerAdapter.CustomerVH.showOptionsSheet(adapter, customer, binding)
            }

            4 -> {
                val webViewPlayer = this.first as ImageView
                val webView = this.second as WebView
                val videoId = this.third as String
                // The clicked view is forwarded as the fourth argument and may be null, since
                // onClick receives a View?.
                VideoFile.a(webViewPlayer, webView, videoId, view)
            }

            else -> {
                val timePicker = this.first as MaterialTimePicker
                val answer = second as Answer
                // Because generic types are erased, this cast only checks that the third value is
                // a Function1; its parameter and return types are not verified here.
                val onDateSelected = this.third as Function1<Answer, Unit>
                b(timePicker, answer, onDateSelected, view)
            }
        }
    }
}
