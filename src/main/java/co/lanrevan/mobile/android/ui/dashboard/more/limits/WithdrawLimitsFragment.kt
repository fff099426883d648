/*
 * Shows the user's withdrawal limits. Setup asks the transaction view model for limits and
 * observes the result, consuming each event it receives. On success it picks the entry whose
 * transactionType is "withdraw", fills the daily and monthly sections through populateUI, and
 * switches the flipper to child 1. On error it switches to child 3 and shows a toast, except for
 * code 401, which only shows a "Token Expired!" toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.limits

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawLimitsBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.formatTimeRemaining
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.TransactionLimit
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import timber.log.Timber

class WithdrawLimitsFragment : BaseViewBindingFragment<FragmentWithdrawLimitsBinding>() {

    private val transactionViewModel: TransactionViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawLimitsBinding =
        FragmentWithdrawLimitsBinding::inflate

    companion object {
        /**
         * Fallback for limit amounts missing from the response, converted to a Float where used.
         */
        const val defaultValue = 0
    }

    override fun setup() {
        // The request is started before the observer is attached, and its outcome arrives through
        // the live data observed below.
        transactionViewModel.getTransactionLimits()

        // Tied to viewLifecycleOwner, so updates are delivered only while the fragment's view
        // exists.
        transactionViewModel.transactionLimits.liveData.observe(viewLifecycleOwner) { event ->

            val status = event.consume()

            // Runs only when consume returns a non-null state; states other than Success and Error
            // change nothing here.
            status?.run {
                when (this) {
                    is AppState.Success -> {
                        // find returns the first matching entry, or null when there is none or the
                        // list is null. In that case populateUI leaves the texts untouched, but
                        // the flipper still moves to child 1.
                        val withdrawLimit =
                            this.response.data.transactionLimit?.find { it.transactionType == "withdraw" }

                        populateUI(withdrawLimit)
                        binding?.flipper?.displayedChild = 1
                        Timber.e(withdrawLimit.toString())
                    }
                    else -> {
                    }
                }

                // Evaluated for every non-null state, not only errors, and requireActivity throws
                // if the fragment is detached.
                val activity = requireActivity()

                when (this) {
                    is AppState.Error -> {

                        val error = this.response
                        Timber.e("Error is ${error.code}")

                        // The 401 branch leaves the flipper on whatever child it currently shows.
                        if(error.code != 401){
                            binding?.flipper?.displayedChild = 3
                            Timber.e(error.exception?.message)
                            showFragmentErrorToast(
                                this@WithdrawLimitsFragment, this.response?.message.toString(),
                            )
                        } else{
                            // The cast throws ClassCastException if the host activity is not a
                            // MainActivity.
                            val mainActivity = activity as MainActivity
                            ToastHelper.showToast(mainActivity, mainActivity.application, "Token Expired!", true)
                        }

                    }

                    else -> {

                    }
                }
            }
        }

        binding?.backBtn?.setOnClickListener { findNavController().navigateUp() }
    }

    @SuppressLint("SetTextI18n")
    private fun populateUI(limit: TransactionLimit?) {

        if (limit != null) {

            // Example: a dailyLimit of 500 with 125 used gives a remainingAmount of 375.
            val dailyLimit = limit.dailyLimit ?: defaultValue.toFloat()
            val dailyAmountUsed = limit.dailyAmountUsed ?: defaultValue.toFloat()
            val remainingAmount = dailyLimit - dailyAmountUsed
            // formatTimeRemaining is applied only when a refresh date is present; otherwise the
            // value is null.
            val dailyRefreshDate = limit.dailyRefreshDate?.let(::formatTimeRemaining)

            val monthlyLimit = limit.monthlyLimit ?: defaultValue.toFloat()
            val monthlyAmountUsed = limit.monthlyAmountUsed ?: defaultValue.toFloat()
            val remainingMonthlyAmount = monthlyLimit - monthlyAmountUsed
            var monthlyRefreshDate = limit.monthlyRefreshDate?.let(::formatTimeRemaining)

            binding?.run {

                dailyWithdrawLimitTitle.text = getString(R.string.daily_limit, dailyLimit.formatMoney(limit.currency))
                dailyAmountRemaining.text = getString(
                    R.string.amount_remaining,
                    remainingAmount.formatMoney(limit.currency),
                )
                // 125 / 500 * 100 gives 25. toInt truncates toward zero, so 33.3 becomes 33.
                dailyProgress.progress = ((dailyAmountUsed / dailyLimit) * 100).toInt()
                dailyTimeRemaining.text = getString(R.string.refreshes_in, dailyRefreshDate)

                monthlyWithdrawLimitTitle.text =
                    getString(R.string.monthly_limit, monthlyLimit.formatMoney(limit.currency))
                monthlyAmountRemaining.text = getString(R.string.amount_remaining, remainingMonthlyAmount.formatMoney(limit.currency))
                // Computed the same way as the daily progress, using the monthly figures.
                monthlyProgress.progress = ((monthlyAmountUsed / monthlyLimit) * 100).toInt()
                monthlyTimeRemaining.text = getString(R.string.refreshes_in, monthlyRefreshDate)
            }
        }
    }
}
