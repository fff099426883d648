/*
 * Shows the user's deposit limits by asking the transaction view model for limits and observing
 * the result as one-shot events. A success picks the deposit entry and fills the daily and monthly
 * rows with the limit, the amount remaining, a progress bar and the time until refresh. An error
 * either shows a token-expired toast for code 401 or switches the view flipper to its error page.
 * All view access goes through the nullable binding, so writes are skipped when no view is bound.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.limits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentDepositLimitsBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.formatTimeRemaining
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.TransactionLimit
import co.lanrevan.mobile.shared.domain.model.TransactionLimitsResponse
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import app.ui.listeners.ClickDispatcher
import app.navigation.ToastHelper
import timber.log.Timber

class DepositLimitsFragment : BaseViewBindingFragment<FragmentDepositLimitsBinding>() {
    private val viewModel by viewModels<TransactionViewModel>()
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDepositLimitsBinding
        get() = FragmentDepositLimitsBinding::inflate

    override fun setup() {
        // The fetch is started before the observer is attached, so the result is delivered through
        // the live data once observation begins.
        viewModel.getTransactionLimits()
        viewModel.transactionLimits.liveData.observe(viewLifecycleOwner) { event ->
            val transactionLimitsState = event.consume()?: return@observe
            if (transactionLimitsState is AppState.Success) {
                setupSuccessState(transactionLimitsState.response.data)
            }
            val activity = requireActivity()
            if (transactionLimitsState is AppState.Error) {
                setupErrorState(activity, transactionLimitsState.response)
            }
        }
        // Back button handler
        binding?.backBtn?.setOnClickListener(ClickDispatcher(20, this))
    }

    private fun setupSuccessState(data: TransactionLimitsResponse) {
        // Only the first entry whose type is exactly "deposit" is used; if none matches,
        // populateUI leaves the views unchanged.
        val limit = data.transactionLimit?.firstOrNull { it.transactionType == "deposit" }
        populateUI(limit)
        // The content page is shown even when no deposit entry was found.
        binding?.viewFlipper?.displayedChild = 1
        Timber.d(limit.toString())
    }

    private fun setupErrorState(activity: FragmentActivity, errorData: Response.Error) {
        errorData.let { data ->
            Timber.d("Error is ${data.code}")
            if (data.code == 401) {
                // A 401 shows only a toast, and the view flipper stays on whatever page it was
                // showing.
                ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
            } else {
                // Any other error code switches to the error page and shows the error message as a
                // toast.
                binding?.viewFlipper?.displayedChild = 3
                Timber.d(data.exception?.message)
                showFragmentErrorToast(data.message.toString())
            }
        }
    }


    private fun populateUI(limit: TransactionLimit?) {
        limit?.let { limit ->
            val dailyLimit = limit.dailyLimit ?: 0f
            val dailyUsed = limit.dailyAmountUsed ?: 0f
            val dailyRemaining = dailyLimit - dailyUsed
            val dailyRefreshFormatted = limit.dailyRefreshDate?.let(::formatTimeRemaining)

            val monthlyLimit = limit.monthlyLimit ?: 0f
            val monthlyUsed = limit.monthlyAmountUsed ?: zeroValue.toFloat()
            val monthlyRemaining = monthlyLimit - monthlyUsed
            val monthlyRefreshFormatted = limit.monthlyRefreshDate?.let(::formatTimeRemaining)

            val currency = limit.currency

            binding?.dailyWithdrawLimitTitle?.text = getString(R.string.daily_limit, dailyLimit.formatMoney(currency))
            binding?.dailyAmountRemaining?.text = getString(R.string.amount_remaining, dailyRemaining.formatMoney(currency))
            // Progress is the used share as a truncated percentage; for example, 250 used of a
            // 1000 limit gives 25.
            binding?.dailyProgress?.progress = (dailyUsed / dailyLimit * 100).toInt()
            binding?.dailyTimeRemaining?.text = getString(R.string.refreshes_in, dailyRefreshFormatted)

            binding?.monthlyWithdrawLimitTitle?.text = getString(R.string.monthly_limit, monthlyLimit.formatMoney(currency))
            binding?.monthlyAmountRemaining?.text = getString(R.string.amount_remaining, monthlyRemaining.formatMoney(currency))
            binding?.monthlyProgress?.progress = (monthlyUsed / monthlyLimit * 100).toInt()
            binding?.monthlyTimeRemaining?.text = getString(R.string.refreshes_in, monthlyRefreshFormatted)
        }
    }

    companion object {
        /**
         * Monthly used amount falls back to this value when absent.
         */
        const val zeroValue = 0
    }

}
