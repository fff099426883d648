/*
 * Shows one wallet currency's spending over a chosen date range as a headline total, a sentence
 * comparing it with the previous period, a category list and a pie chart. setup fetches the
 * wallets once and selects the one whose currency matches the stored default. updateBalanceUI then
 * calls updateDateRange, which turns the selection into a date window and requests the expense
 * insight. The insight observer fills the list, total, comparison text and chart from that one
 * response, storing outflows in expenseOutflows for setUpPieChart to read. Currency and date-range
 * bottom sheets return their choice through navigation result keys and re-run the same request
 * path, while selectedBalance, startDate and endDate are shared state read by the request,
 * category navigation and onPause.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense

import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.ExpenseItemAdapter
import co.lanrevan.mobile.android.databinding.FragmentExpenseBalancesBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.model.ExpenseOutflowsApp
import co.lanrevan.mobile.android.model.RecipientType
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toExpenseOutflowsApp
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.currencyLabel
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getDateRangeForFilter
import co.lanrevan.mobile.android.utils.extension.getNavigationResultLiveData
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.setCustomClickListener
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import timber.log.Timber

/**
 * Implements ExpenseItemAdapter.Interaction so that taps on list rows arrive in selectCategory.
 */
class ExpenseBalancesFragment :
    BaseViewBindingFragment<FragmentExpenseBalancesBinding>(),
    ExpenseItemAdapter.Interaction {
    // WalletViewModel instance to manage and interact with wallet data
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Replaced as a whole on each successful wallet fetch; the currency picker and the wallet-id
     * result lookup both search it, so until a fetch succeeds the picker lists no wallets.
     */
    private var walletBalances = mutableListOf<WalletBalance>()
    private val dateRanges = Constants.dateRanges
    /**
     * Starts at the first entry of Constants.dateRanges and changes only when a "dateRangeId"
     * result arrives.
     */
    private var selectedDateRange = dateRanges[0]
    /**
     * Reassigned on every successful insight response; setUpPieChart reads it right after.
     */
    private var expenseOutflows = mutableListOf<ExpenseOutflowsApp>()
    private val transactionViewModel: TransactionViewModel by viewModels()
    /**
     * startDate and endDate hold "yyyy-MM-dd" strings written by updateDateRange, and stay empty
     * until it first runs; selectCategory forwards them so the details screen uses the same
     * window.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Null until a wallet matching the default currency is found or picked; while null, requests
     * and navigation fall back to "USD" and the balance labels stay empty.
     */
    private var selectedBalance: WalletBalance? = null
    private var expenseAdapter: ExpenseItemAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExpenseBalancesBinding
        get() = FragmentExpenseBalancesBinding::inflate

    /**
     * Saving the current currency as the default makes the next setup reselect the same wallet;
     * with no selection, null is passed.
     */
    override fun onPause() {
        super.onPause()
        SessionManager().setDefaultCurrency(selectedBalance?.currency)
    }

    /**
     * Shrinks the currency label at the start and the decimal tail to half size. For a label of
     * three characters and text ending in ".50", the first three and last three characters are
     * drawn at half size. Any exception while setting spans is recorded to Crashlytics and the
     * text is left as it was.
     */
    private fun setBalance(
        finalBalance: String,
    ) {
        try {
            val spannableString = SpannableString(finalBalance)

            // The span length comes from selectedBalance's label rather than from finalBalance, so
            // finalBalance is expected to begin with that label.
            spannableString.setSpan(
                RelativeSizeSpan(0.5f),
                0,
                selectedBalance?.iban.currencyLabel().length,
                0
            )
            spannableString.setSpan(
                RelativeSizeSpan(0.5f),
                finalBalance.indexOf("."),
                finalBalance.length,
                0
            )

            binding?.balanceValue?.text = spannableString
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setUpPieChart() {
        // Works on a copy so later reassignment of expenseOutflows does not affect this pass.
        val expenseOutflowsApp = expenseOutflows.toList()
        var totalSum = 0.0
        for (item in expenseOutflowsApp) {
            // Null amounts count as zero in the total.
            totalSum += item.totalAmount?.toDouble() ?: 0.0
        }
        // LinkedHashMap keeps response order, so slice i and colour i line up. A repeated category
        // keeps only its last percentage.
        val categoryPercentageMap = LinkedHashMap<String, Double>()
        if (expenseOutflowsApp.isNotEmpty()) {
            for (item in expenseOutflowsApp) {
                // Share of the total in percent: amounts 30 and 10 give a total of 40, so 75.0 and
                // 25.0. A null amount becomes 0.0 below.
                val percentage = item.totalAmount?.toDouble()?.div(totalSum)?.times(100)
                // Null or empty categories are left out, so the slices can sum to less than 100
                // when such rows carry amounts.
                item.category?.let { category ->
                    if (category.isNotEmpty()) categoryPercentageMap[category] = percentage ?: 0.0
                }
            }
        }

        // Populate categories and percentages from the map
        val entries = ArrayList<PieEntry>()
        Timber.d("Pie Chart Percentage:")
        for ((category, percentage) in categoryPercentageMap) {
            // The slice value is the percentage, not the raw amount, and the category is its
            // label.
            entries.add(PieEntry(percentage.toFloat(), category))
            Timber.d("$category: $percentage%")
        }

        val colors = ArrayList<Int>()
        // Colors go to slices by position, one per slice in map order. A category not in
        // Constants.categoryColors takes the first color.
        categoryPercentageMap.keys.forEach { category ->
            val hex =
                Constants.categoryColors.firstOrNull { it.category == category }?.hexCode
                    ?: Constants.categoryColors[0].hexCode
            colors.add(Color.parseColor(hex))
        }
        binding?.pieChart?.apply {
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)

            dragDecelerationFrictionCoef = 0.95f

            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)

            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)

            // Hole radius 68 with a transparent circle at 61 draws the chart as a thin ring rather
            // than a full disc.
            holeRadius = 68f
            transparentCircleRadius = 61f

            setDrawCenterText(true)

            rotationAngle = 250f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            notifyDataSetChanged()

            legend.isEnabled = false

            // entry label styling
            setEntryLabelColor(Color.TRANSPARENT)
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawValues(false)

        // A tapped slice moves out by only 2dp.
        dataSet.selectionShift = Utils.convertDpToPixel(2f)

        dataSet.iconsOffset = MPPointF(40f, 0f)
        dataSet.sliceSpace = Utils.convertDpToPixel(0f)

        dataSet.colors = colors

        val data = PieData(dataSet)

        val formatter = PercentFormatter()
        for (i in data.dataSets) i.valueFormatter = formatter
        for (i in data.dataSets) i.notifyDataSetChanged()
        // Assigning new data and then clearing highlights stops a selection from the previous data
        // from staying on screen; invalidate forces the redraw.
        binding?.pieChart?.data = data

        // undo all highlights
        binding?.pieChart?.highlightValues(null)

        binding?.pieChart?.invalidate()
    }

    /**
     * Shows the wallet type and account holder image, then calls updateDateRange with the
     * unchanged range so a currency switch refetches the insight.
     */
    private fun updateBalanceUI(balance: WalletBalance?) {
        binding?.currencyName?.text = balance?.walletType
        binding?.currencyImage?.loadImageWithPlaceholder(
            balance?.accountHolder,
            R.color.avatarViewBg,
        )
        updateDateRange(selectedDateRange)
    }

    /**
     * getDateRangeForFilter turns the range id into a start and end date. Locale.US keeps the
     * digits ASCII on any device. The fields are written before the request so that selectCategory
     * later sends the same window, and the reply arrives in the balanceExpenseInsight observer.
     */
    private fun updateDateRange(it: RecipientType) {
        binding?.dateRangeValue?.text = getString(it.title)
        val (rangeStartDate, rangeEndDate) = getDateRangeForFilter(it.id)
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        startDate = outputDateFormat.format(rangeStartDate)
        endDate = outputDateFormat.format(rangeEndDate)
        transactionViewModel.getBalanceExpenseInsight(
            selectedBalance?.currency ?: "USD",
            startDate,
            endDate
        )
    }

    /**
     * Rows without a category do nothing; others open the details screen with the current
     * currency, window, range title and the tapped row.
     */
    override fun selectCategory(expenseOutflow: ExpenseOutflowsApp) {
        Timber.d("Clicked: $expenseOutflow")
        if (expenseOutflow.category.isNullOrEmpty()) return
        findNavController().navigateSafely(
            ManageExpenseFragmentDirections.actionManageExpenseFragmentToExpenseCategoryDetailsFragment(
                selectedBalance?.currency ?: "USD",
                startDate,
                endDate,
                getString(selectedDateRange.title),
                expenseOutflow
            )
        )
    }

    override fun setup() {
        /** Fetching wallet data */
        Timber.d("refresh initViewModel")
        // Using walletViewModel to fetch all wallet data once
        walletViewModel.fetchAllWalletOnce()
        // Observing fetchAllWalletOnceState's LiveData using an Observer
        walletViewModel.fetchAllWalletOnceState.liveData.observe(viewLifecycleOwner) {
            // A state is handled only when consume() returns non-null; otherwise the observer does
            // nothing.
            val state = it.consume()
            state?.let {
                when (it) {
                    // On success, update the UI based on the response
                    is AppState.Success -> {
                        Timber.d("refresh mFetchAllWalletLiveData")
                        walletBalances =
                            it.response.data.toWalletBalances().toMutableList()
                        // The default currency read here is the one onPause stored. If no wallet
                        // matches, selectedBalance becomes null and the insight request uses
                        // "USD".
                        val defaultCurrency = sessionManager.getDefaultCurrency()
                        selectedBalance = walletBalances.firstOrNull {
                            it.currency == defaultCurrency
                        }
                        updateBalanceUI(selectedBalance)
                    }
                    else -> Unit
                }
                // Error handling is a second pass over the same state; for a Success nothing
                // further happens.
                val fragmentActivity = requireActivity()
                when (it) {
                    is AppState.Error -> {
                        Timber.d("Error is ${it.response.code}")
                        when (it.response.code) {
                            // A 401 shows the token-expired toast, and any other code shows the
                            // exception message.
                            401 -> ToastHelper.showToast(
                                fragmentActivity as MainActivity,
                                "getApplication(...)",
                                "Token Expired!",
                                true,
                            )

                            else -> {
                                Timber.d(it.response.exception?.message.toString())
                                showFragmentErrorToast(it.response.exception?.message)
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }

        transactionViewModel.balanceExpenseInsight.liveData.observe(viewLifecycleOwner) {
            val state = it.consume()
            state?.let {
                when (it) {
                    // On success, update the UI based on the response
                    is AppState.Success -> {
                        // Child 1 of viewFlipper is shown on success and on a non-401 error alike.
                        binding?.viewFlipper?.displayedChild = 1
                        Timber.d("refresh mGetBalanceExpenseInsightLiveData")
                        expenseOutflows =
                            it.response.data.outflowByCategory?.map {
                                it.toExpenseOutflowsApp()
                            }?.toMutableList() ?: mutableListOf()
                        // insightListViewFlipper shows child 1 when there are no outflows and
                        // child 2 with the filled list otherwise.
                        if (expenseOutflows.isEmpty()) {
                            binding?.insightListViewFlipper?.displayedChild = 1
                        } else {
                            binding?.insightListViewFlipper?.displayedChild = 2
                            // The adapter's selectedCategory is set to the currency code of the
                            // current wallet before the new list is submitted.
                            expenseAdapter?.selectedCategory = selectedBalance?.currency
                            expenseAdapter?.submitList(expenseOutflows.toList())
                        }
                        val balance =
                            it.response.data.currentPeriodTotalAmount?.let { amount ->
                                formatMoney(amount, selectedBalance?.iban)
                            }
                        // A missing current total shows "0.00".
                        setBalance(balance ?: "0.00")
                        val lastBalance = it.response.data.previousPeriodTotalAmount?.let { amount ->
                            BigDecimal(amount.toString())
                        } ?: BigDecimal.ZERO

                        // Going through toString into BigDecimal gives the exact difference of the
                        // two totals, with a missing total counted as zero. Current 120 and
                        // previous 150 give -30, which reads "less" with 30 in bold; 150 against
                        // 120 gives 30, read as "more".
                        val difference = (it.response.data.currentPeriodTotalAmount?.let { amount ->
                            BigDecimal(amount.toString())
                        } ?: BigDecimal.ZERO)?.minus(lastBalance)
                        difference?.let { change ->
                            val comparison = when {
                                // Only a negative change reads "less"; zero and positive changes
                                // read "more".
                                change < BigDecimal.ZERO -> {
                                    getString(R.string.less).lowercase()
                                }

                                else -> {
                                    getString(R.string.more).lowercase()
                                }
                            }
                            // The range wording is taken from the dateRangeValue label that
                            // updateDateRange set, lowercased.
                            binding?.insightSummaryValue?.text = Html.fromHtml(
                                "${getString(R.string.you_spent)} " +
                                        "<b>${
                                            formatMoney(
                                                abs(change.toFloat()),
                                                selectedBalance?.iban
                                            )
                                        }</b> " +
                                        "$comparison ${binding?.dateRangeValue?.text?.toString()?.lowercase()}"
                            )
                        }
                        // Runs after expenseOutflows holds this response's rows, so the chart
                        // matches the list.
                        setUpPieChart()
                    }

                    else -> Unit
                }
                val fragmentActivity = requireActivity()
                when (it) {
                    is AppState.Error -> {
                        Timber.d("Error is ${it.response.code}")
                        when (it.response.code) {
                            401 -> ToastHelper.showToast(
                                fragmentActivity as MainActivity,
                                "getApplication(...)",
                                "Token Expired!",
                                true,
                            )

                            else -> {
                                // A non-401 error shows the content child and the list's empty
                                // child.
                                binding?.viewFlipper?.displayedChild = 1
                                binding?.insightListViewFlipper?.displayedChild = 1
                                val errorMessage: String? = it.response.message
                                Timber.d("Error: $errorMessage")
                                showFragmentErrorToast(errorMessage.toString())
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }

        // The currency given here is whatever selectedBalance holds when setup runs; each insight
        // success then sets the adapter's selectedCategory.
        expenseAdapter = ExpenseItemAdapter(
            selectedBalance?.currency,
            this@ExpenseBalancesFragment
        )
        binding?.run {
            expenseRecycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = expenseAdapter
            }
        }

        // Open the currency picker
        binding?.currencyContainer?.setCustomClickListener {
            // The current wallet is looked up again so its row is marked selected in the sheet.
            val selectedWallet = walletBalances.firstOrNull {
                it.currency == selectedBalance?.currency
            }
            val dataList = mutableListOf<CustomBSData>().apply {
                walletBalances.forEach {
                    val id = it.walletId
                    add(
                        CustomBSData(
                            id = it.walletId,
                            image = it.accountHolder,
                            title = it.walletType,
                            currency = it.currency,
                            key = "walletToId",
                            selected = selectedWallet?.walletId == id,
                        )
                    )
                }
            }
            findNavController().navigateSafely(
                ManageExpenseFragmentDirections.actionManageExpenseFragmentToSelectPaymentMethodsBottomSheetFragment(
                    dataList.toTypedArray(),
                    getString(R.string.select_currency)
                )
            )
        }

        // Listens under "walletToId", the same key each sheet row carries; the reply is a wallet
        // id.
        val currencyResultLiveData =
            getNavigationResultLiveData<String>("walletToId")

        currencyResultLiveData?.observe(viewLifecycleOwner) { walletId ->
            selectedBalance = walletBalances.firstOrNull {
                it.walletId == walletId
            }
            updateBalanceUI(selectedBalance)
        }

        // Open the date range filter
        binding?.dateRangeContainer?.setCustomClickListener {
            // The active range is marked selected in the sheet data, and each row carries the
            // "dateRangeId" key.
            val selectedWallet = dateRanges.firstOrNull {
                it.id == selectedDateRange.id
            }
            val dataList = mutableListOf<CustomBSData>().apply {
                dateRanges.forEach {
                    val id = it.id
                    add(
                        CustomBSData(
                            id = it.id,
                            title = getString(it.title),
                            key = "dateRangeId",
                            selected = selectedWallet?.id == id,
                        )
                    )
                }
            }
            findNavController().navigateSafely(
                ManageExpenseFragmentDirections.actionManageExpenseFragmentToDateRangeFilterBottomSheetFragment(
                    dataList.toTypedArray(),
                    getString(R.string.filter_by)
                )
            )
        }

        val dateRangeResultLiveData =
            getNavigationResultLiveData<String>("dateRangeId")

        dateRangeResultLiveData?.observe(viewLifecycleOwner) { rangeId ->
            selectedDateRange = dateRanges.firstOrNull {
                it.id == rangeId
            }!!
            updateDateRange(selectedDateRange)
        }
    }
}
