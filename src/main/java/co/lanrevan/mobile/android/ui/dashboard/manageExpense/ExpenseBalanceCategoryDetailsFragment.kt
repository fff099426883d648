/*
 * Shows one expense category's details: the header and balance are drawn at once from the
 * navigation arguments, then the category insight is requested for the given currency and date
 * range. A successful result redraws the summary from server data, fills the recent-activities
 * list, writes a sentence comparing current and previous period totals, and switches the view
 * flipper to child 1. Errors with code 401 only show a toast; other errors also switch the flipper
 * and show an error toast. All view work goes through the nullable binding.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense

import android.text.Html
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.RecentActivitiesAdapter
import co.lanrevan.mobile.android.databinding.FragmentExpenseBalanceCategoryDetailsBinding
import co.lanrevan.mobile.android.model.ExpenseOutflowsApp
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.model.toExpenseOutflowsApp
import co.lanrevan.mobile.android.model.toTransactionDataList
import co.lanrevan.mobile.android.utils.extension.showToast
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatCurrencySymbol
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.math.BigDecimal
import kotlin.math.abs

class ExpenseBalanceCategoryDetailsFragment :
    BaseViewBindingFragment<FragmentExpenseBalanceCategoryDetailsBinding>(),
    RecentActivitiesAdapter.Interaction {

    private val viewModel: TransactionViewModel by viewModels()
    val args by navArgs<ExpenseBalanceCategoryDetailsFragmentArgs>()
    /**
     * Lazy, so each argument is read on first use inside setup or showSummary, when the navigation
     * arguments exist.
     */
    private val expenseOutflow: ExpenseOutflowsApp by lazy { args.expenseOutflow }
    private val currency: String by lazy { args.currency }
    private val startDate: String by lazy { args.startDate }
    private val endDate: String by lazy { args.endDate }
    private val dateRange: String by lazy { args.dateRange }
    private var activitiesAdapter: RecentActivitiesAdapter? = null
    /**
     * Starts as an empty list but becomes null when a response carries no transactions, and that
     * null is what gets submitted to the adapter.
     */
    private var transactions: List<TransactionData>? = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExpenseBalanceCategoryDetailsBinding
        get() = FragmentExpenseBalanceCategoryDetailsBinding::inflate

    override fun onHistoryClicked(item: TransactionData) {
        Timber.d("Clicked: $item")
    }

    override fun setup() {

        // A missing category is sent as an empty string; the result arrives through
        // expenseOutflows, observed next.
        viewModel.getBalanceExpenseInsightByCategory(expenseOutflow.category.orEmpty(), currency, startDate, endDate)

        viewModel.expenseOutflows.liveData.observe(viewLifecycleOwner) {
            // The block runs only when consume() returns a non-null state.
            it.consume()?.apply {
                if (this is AppState.Success) {
                    this.response.data.let { outflowsData ->
                        showSummary(outflowsData.toExpenseOutflowsApp())

                        transactions = outflowsData.transactions?.let { transactions ->
                            transactions.toTransactionDataList()
                        }

                        activitiesAdapter?.submitList(transactions)

                        // Each total goes through toString into BigDecimal so the subtraction is
                        // exact; a missing total counts as zero.
                        val previousPeriodTotalAmount = outflowsData.previousPeriodTotalAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
                        val currentPeriodTotalAmount = outflowsData.currentPeriodTotalAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
                        // Equal totals count as spending more. Example: current 120 and previous
                        // 150 give -30, so the word is "less" and the bold amount is abs(-30),
                        // formatted in the selected currency.
                        val spentMore = currentPeriodTotalAmount.subtract(previousPeriodTotalAmount).compareTo(BigDecimal.ZERO) >= 0
                        val moreOrLess = if (spentMore) getString(R.string.more).lowercase() else getString(R.string.less).lowercase()

                        binding?.insightSummaryValue?.text = Html.fromHtml(
                            "${getString(R.string.you_spent)} <b>${abs(currentPeriodTotalAmount.subtract(previousPeriodTotalAmount).toFloat()).formatMoney(currency)}</b> $moreOrLess ${dateRange.lowercase()}"
                        )

                        binding?.viewFlipper?.displayedChild = 1
                    }

                    Timber.d("Response: ${response.data}")
                }

                // requireActivity throws if the fragment is detached; the activity is used only in
                // the 401 branch, where it is cast to MainActivity.
                val activity = requireActivity()

                if (this is AppState.Error) {
                    response.run {
                        Timber.d("Error is $code")
                        when (code) {
                            401 -> {
                                (activity as MainActivity).showToast("Token Expired!")
                            }

                            else -> {
                                // Non-401 errors switch the flipper to child 1 as well; a 401
                                // leaves the flipper unchanged.
                                binding?.viewFlipper?.displayedChild = 1
                                Timber.d("Error: " + response.message)
                                showFragmentErrorToast(this@ExpenseBalanceCategoryDetailsFragment, response.message.toString())
                            }
                        }
                    }
                }
            }
        }

        // The fragment is passed as the adapter's Interaction, so a tapped row reaches
        // onHistoryClicked, which only logs it.
        activitiesAdapter = RecentActivitiesAdapter(this, false)
        binding?.conversionHistoryRv?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = activitiesAdapter
        }

        // Draws the summary from the navigation argument before the server response replaces it.
        showSummary(expenseOutflow)

        binding?.backBtn?.setOnClickListener {
            findNavController().navigateUp()
        }

    }

    /**
     * Sets the header to the prettified category and the balance to a string whose leading symbol
     * and decimal part are drawn at half size.
     */
    private fun showSummary(expenseOutflowsApp: ExpenseOutflowsApp) {
        binding?.headerTitle?.text = expenseOutflowsApp.category?.prettifyKey()

        // A null totalAmount is shown as "0.00".
        val balance: String = expenseOutflowsApp.totalAmount?.formatMoney(currency) ?: "0.00"

        try {
            val balanceSp = SpannableString(balance)
            // This local shadows the currency field; its length sets how many leading characters
            // of balance get the first half-size span.
            val currency = "$".formatCurrencySymbol()
            balanceSp.setSpan(RelativeSizeSpan(0.5f), 0, currency.length, 0)
            // When balance has no ".", decimalIndex is -1, setSpan throws, and the catch records
            // the exception while balanceValue keeps its previous text.
            val decimalIndex = balance.indexOf(".")
            balanceSp.setSpan(
                RelativeSizeSpan(0.5f),
                decimalIndex,
                balance.length,
                0
            )

            binding?.balanceValue?.text = balanceSp

        } catch (e: Exception) {
            // Catch the exception and send it to Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        const val UNSET = 0
    }
}
