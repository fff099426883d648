/*
 * Shows the spending breakdown of one virtual-card expense category for a chosen date range. Setup
 * requests the category insight from the transaction view model, then observes its state. The
 * header is filled from the navigation argument right away. On success, the header, the
 * transaction list and a sentence comparing this period with the previous one are rebuilt from the
 * response. On success, and on any error except 401, the view flipper moves to child 1.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense

import android.text.Html
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.CardTransactionsAdapter
import co.lanrevan.mobile.android.databinding.FragmentExpenseVirtualCardCategoryDetailsBinding
import co.lanrevan.mobile.android.model.ExpenseOutflowsVirtualCardApp
import co.lanrevan.mobile.android.model.VirtualCardTransactionData
import co.lanrevan.mobile.android.model.toExpenseOutflowsVirtualCardApp
import co.lanrevan.mobile.android.model.toVirtualCardTransactionDataList
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ExpenseOutflowsVirtualCard
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import app.navigation.ToastHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.util.Collections
import kotlin.math.abs
import timber.log.Timber

class ExpenseVirtualCardCategoryDetailsFragment : BaseViewBindingFragment<FragmentExpenseVirtualCardCategoryDetailsBinding>(),
    CardTransactionsAdapter.Interaction {

    private val viewModel: TransactionViewModel by viewModels()
    private val args: ExpenseVirtualCardCategoryDetailsFragmentArgs by navArgs()

    private val expenseOutflow by lazy { args.expenseOutflow }
    private val currency by lazy { args.currency }
    private val startDate by lazy { args.startDate }
    private val endDate by lazy { args.endDate }
    private val dateRange by lazy { args.dateRange }

    var adapter: CardTransactionsAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExpenseVirtualCardCategoryDetailsBinding
        get() = FragmentExpenseVirtualCardCategoryDetailsBinding::inflate

    override fun setup() {

        // A missing category is sent as an empty string. Currency and both dates come unchanged
        // from the navigation arguments.
        viewModel.getVirtualCardExpenseInsightByCategory(expenseOutflow.category?: "", currency, startDate, endDate)

        // Only states that consume() returns are acted on, so a state it yields null for is
        // ignored.
        viewModel.virtualCardExpenseOutflows.liveData.observe(viewLifecycleOwner, { it.consume()?.let { state ->
            if (state is AppState.Success) {
                val expenseVirtualCardInsight: ExpenseOutflowsVirtualCard = state.response.data
                showSummary(expenseVirtualCardInsight.toExpenseOutflowsVirtualCardApp())
                // The field stays null when the response has no transactions, and that null is
                // passed to the adapter.
                transactions = expenseVirtualCardInsight.transactions?.let { toVirtualCardTransactionDataList(it) }?.toMutableList()
                adapter?.submitList(transactions)

                // Both totals go through their string form into BigDecimal, so the subtraction is
                // done in decimal arithmetic rather than on the raw numbers.
                val previousPeriodAmount = BigDecimal(expenseVirtualCardInsight.previousPeriodTotalAmount.toString())
                val currentPeriodAmount = BigDecimal(expenseVirtualCardInsight.currentPeriodTotalAmount.toString())
                val summaryDifference = currentPeriodAmount.subtract(previousPeriodAmount)
                // A zero difference counts as "more". For example, previous 120.50 and current 80
                // give -40.50, which reads "less" with the amount 40.5 formatted.
                val summaryDifferenceFlag = if(summaryDifference >= BigDecimal.ZERO) getString(R.string.more).lowercase() else getString(R.string.less).lowercase()


                // Html.fromHtml is used so the <b> tags render the amount in bold. The lowercased
                // date-range text ends the sentence.
                binding?.insightSummaryValue?.text = Html.fromHtml(
                    getString(R.string.you_spent) + " <b>" + abs(summaryDifference.toFloat()).formatMoney(
                        "USD"
                    ) + "</b> " + summaryDifferenceFlag + " " + dateRange.lowercase())

                binding?.viewFlipper?.displayedChild = 1

                Timber.d("Response: $expenseVirtualCardInsight")
            }

            val activity = requireActivity()

            if (state is AppState.Error) {

                Timber.d("Error is ${state.response.code}")
                when (state.response.code) {
                    // On 401 only the toast is shown, and the view flipper keeps its current
                    // child.
                    401 -> {

                        ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                    }

                    else -> {
                        binding?.viewFlipper?.displayedChild = 1
                        Timber.d("Error: ${state.response.message}")
                        showFragmentErrorToast(
                            this as Fragment,
                            state.response.message.toString()
                        )
                    }
                }


            }
        } })




        /**set Up Recycler View*/

        adapter = CardTransactionsAdapter(this)
        binding?.conversionHistoryRv?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ExpenseVirtualCardCategoryDetailsFragment.adapter
        }


        // Fills the header and balance from the navigation argument before the response arrives. A
        // successful response then overwrites them.
        showSummary(expenseOutflow)


        binding?.backBtn?.setOnClickListener { v: View -> v.findNavController().navigateUp() }

    }

    /**
     * The balance is formatted in the argument currency, or "0.00" when there is no total. The
     * leading characters, as many as "$".currencySymbol() has, are shrunk to half size, and so is
     * everything from the decimal point to the end.
     */
    private fun showSummary(expenseOutflow: ExpenseOutflowsVirtualCardApp) {

        binding?.headerTitle?.text = expenseOutflow?.category?.prettifyKey()
        val formattedAmount
        = expenseOutflow?.totalAmount?.formatMoney(currency)
            ?: "0.00"
        val strAmount = SpannableString(formattedAmount)
        try {

            strAmount.setSpan(
                RelativeSizeSpan(0.5f),
                0,
                "$".currencySymbol().length,
                0
            )
            // If the text has no ".", indexOf returns -1 and setSpan throws. The exception is
            // reported to Crashlytics and the balance text is left as it was.
            strAmount.setSpan(RelativeSizeSpan(0.5f), formattedAmount.indexOf(".", ignoreCase = false), formattedAmount.length, 0)
            binding?.balanceValue?.text = strAmount
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Replaced on every successful response with the converted transaction list.
     */
    var transactions: MutableList<VirtualCardTransactionData>? = Collections.emptyList()


    /**
     * Tapping a history item only logs it.
     */
    override fun onHistoryClicked(item: VirtualCardTransactionData) {
        Timber.d("Clicked: $item")
    }
}
