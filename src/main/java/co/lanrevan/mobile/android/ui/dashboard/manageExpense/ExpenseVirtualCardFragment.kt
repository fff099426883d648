/*
 * Shows virtual-card spending insight for one selected date range: a balance figure, a sentence
 * comparing this period with the previous one, a category list and a donut chart. setup() starts a
 * request through applyDateRange and observes the view model's LiveData. On success the category
 * list is stored in expenseOutflows, sent to the adapter and then read by setUpPieChart. A bottom
 * sheet picks the range and returns its id under the saved-state key "dateRangeId", which replaces
 * selectedRecipientType and requests again. startDate and endDate are shared with selectCategory
 * so the details screen uses the same period.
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
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.ExpenseItemVirtualCardAdapter
import co.lanrevan.mobile.android.databinding.FragmentExpenseVirtualCardBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.model.ExpenseOutflowsVirtualCardApp
import co.lanrevan.mobile.android.model.RecipientType
import co.lanrevan.mobile.android.model.toExpenseOutflowsVirtualCardApp
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getCurrencySymbol
import co.lanrevan.mobile.android.utils.extension.getDateRangeForFilter
import co.lanrevan.mobile.android.utils.extension.getSavedStateLiveData
import co.lanrevan.mobile.android.utils.extension.navigate
import co.lanrevan.mobile.android.utils.extension.setClickListener
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.ExpenseInsightVirtualCardResponse
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.navigation.ToastHelper
import timber.log.Timber
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random

/**
 * Passes itself to the list adapter as its Interaction, so taps on a category row arrive in
 * selectCategory.
 */
class ExpenseVirtualCardFragment : BaseViewBindingFragment<FragmentExpenseVirtualCardBinding>(),
    ExpenseItemVirtualCardAdapter.Interaction {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExpenseVirtualCardBinding
        get() = FragmentExpenseVirtualCardBinding::inflate

    private val viewModel: TransactionViewModel by viewModels()
    /**
     * Stays null until setup() builds it; the observer reaches it only through a safe call.
     */
    private var adapter: ExpenseItemVirtualCardAdapter? = null
    /**
     * Holds the category list from the last successful response; setUpPieChart reads it rather
     * than the response.
     */
    private var expenseOutflows: List<ExpenseOutflowsVirtualCardApp> =
        ArrayList<ExpenseOutflowsVirtualCardApp>()

    private val recipientTypes = Constants.dateRanges
    /**
     * The first configured range is the default on first display.
     */
    private var selectedRecipientType = recipientTypes[0]
    /**
     * Both dates are yyyy-MM-dd strings written by applyDateRange and stay empty until its first
     * call.
     */
    private var startDate: String = ""
    private var endDate: String = ""


    /**
     * Shrinks two parts of the formatted amount to half size: the leading characters, as many as
     * getCurrencySymbol("$") returns, and everything from the first "." to the end. For
     * "$1,234.56" with a one-character symbol, "$" and ".56" are reduced and "1,234" keeps full
     * size. If the text has no ".", indexOf returns -1, setSpan throws, the exception goes to
     * Crashlytics and the balance text is left as it was.
     */
    private fun setBalance(value: String) {
        try {

                val text = SpannableString(value)
                text.setSpan(
                    RelativeSizeSpan(0.5f),
                    0,  // start
                    getCurrencySymbol("$").length,
                    0
                ) // end
                text.setSpan(
                    RelativeSizeSpan(0.5f),
                    value.indexOf("."),  // start
                    value.length,
                    0
                )
                binding?.balanceValue?.text = text

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    private fun setUpPieChart() {
        // Prepare data
        val data = expenseOutflows.toList()
        // The total treats a null amount as zero, so such a row adds nothing and later gets a 0
        // percent slice.
        var total = 0.0
        data.forEach {
            total += (it.totalAmount?.toDouble() ?: 0.0)
        }

        val categoryPercentages = mutableMapOf<String, Double>()

        if (data.isNotEmpty()) {
            // Each category's share is its amount over the total, times 100. For amounts 30 and 70
            // the total is 100, giving 30.0 and 70.0. The map keeps insertion order, so slices
            // follow list order. A repeated category replaces the earlier share, and a null
            // category is stored under "".
            data.forEach { item ->
                val percentage = (item.totalAmount?.div(total))?.times(100)
                categoryPercentages[item.category ?: ""] = percentage ?: 0.0
            }
        }

        // Prepare entries for the PieChart
        val entries = mutableListOf<PieEntry>()
        Timber.v("Pie Chart Percentage:")
        // One chart entry is added per map key, so duplicate categories appear as a single slice.
        categoryPercentages.forEach { (category, percentage) ->
            entries.add(PieEntry(percentage.toFloat(), category))
            Timber.v("$category: $percentage%")
        }

        val colorsList = mutableListOf<Int>()

        // Colours follow the order of the slices. A category with no palette entry gets a
        // random palette colour, so it can change on each redraw.
        categoryPercentages.keys.forEach { category ->
            val color = Constants.categoryColors.find { it.category == category }
            val colorHex = color?.hexCode ?: Constants.categoryColors[Random.nextInt(Constants.categoryColors.size)].hexCode // default color
            colorsList.add(Color.parseColor(colorHex))
        }

        // Set up the PieChart
        binding?.pieChart?.description?.isEnabled = false
        binding?.pieChart?.apply {
            setExtraOffsets(5f, 10f, 5f, 5f)
        }

        binding?.pieChart?.dragDecelerationFrictionCoef = 0.95f

        binding?.pieChart?.isDrawHoleEnabled = true
        binding?.pieChart?.setHoleColor(Color.WHITE)

        binding?.pieChart?.setTransparentCircleColor(Color.WHITE)
        binding?.pieChart?.setTransparentCircleAlpha(110)

        binding?.pieChart?.holeRadius = 68f
        binding?.pieChart?.transparentCircleRadius = 61f

        binding?.pieChart?.setDrawCenterText(true)

        // Starts the first slice at 250 degrees instead of the default angle.
        binding?.pieChart?.setRotationAngle(250f)
        binding?.pieChart?.isRotationEnabled = true
        binding?.pieChart?.isHighlightPerTapEnabled = true

        binding?.pieChart?.animateY(1400, Easing.EaseInOutQuad)

        binding?.pieChart?.legend?.isEnabled = false

        // With the legend off and entry labels transparent, the chart shows only coloured slices;
        // category names come from the list below it.
        binding?.pieChart?.setEntryLabelColor(Color.TRANSPARENT)

        // Set up the PieDataSet
        val dataSet = PieDataSet(entries, null)
        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 2f
        dataSet.iconsOffset = MPPointF(40f, 40f)
        // A zero selection shift keeps a tapped slice in place instead of pushing it outward.
        dataSet.selectionShift = 0f
        dataSet.colors = colorsList

        // Add PieDataSet to PieData
        val pieData = PieData(dataSet)

        val percentageFormatter = PercentFormatter()
        pieData.dataSets.forEach { dataSet ->
            dataSet.valueFormatter = percentageFormatter
        }
        // Values are formatted as percentages but drawn in a transparent colour, so no numbers
        // appear on the slices.
        pieData.dataSets.forEach { dataSet ->
            dataSet.valueTextColor = Color.TRANSPARENT
        }

        binding?.pieChart?.data = pieData

        // Clears any highlight left from the previous data before the redraw.
        binding?.pieChart?.highlightValues(null)
        binding?.pieChart?.invalidate()
    }

    /**
     * Updates the range label, asks getDateRangeForFilter for the start and end of the chosen
     * range, and formats them with Locale.US so the digits do not depend on the device locale. The
     * result does not come back here; it arrives in the LiveData observer set up in setup().
     */
    private fun applyDateRange(recipientType: RecipientType) {
        binding?.dateRangeValue?.text = getString(recipientType.title)

        val (from, to) = getDateRangeForFilter(recipientType.id)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        startDate = dateFormat.format(from)
        endDate = dateFormat.format(to)

        viewModel.getVirtualCardExpenseInsight(
            startDate,
            endDate,
        )
    }

    /**
     * Rows without a category do nothing. Otherwise the details screen gets the same dates and
     * range title that produced this list.
     */
    override fun selectCategory(expenseOutflow: ExpenseOutflowsVirtualCardApp) {
        if (expenseOutflow.category.isNullOrEmpty()) return
        navigate(
            findNavController(),
            ManageExpenseFragmentDirections.actionManageExpenseFragmentToExpenseVirtualCardCategoryDetailsFragment(
                startDate, endDate, getString(selectedRecipientType.title), expenseOutflow
            )
        )
    }


    /**
     * The first request is sent before the observer and adapter exist. The response is delivered
     * later through LiveData, which is why it can still fill the list.
     */
    override fun setup() {

        applyDateRange(selectedRecipientType)

        viewModel.virtualCardExpenseInsight.liveData.observe(viewLifecycleOwner) { event ->
            val state = event.consume() ?: return@observe
            if (state is AppState.Success) {
                val insight: ExpenseInsightVirtualCardResponse = state.response.data
                // Child 1 of viewFlipper shows the content. In insightListViewFlipper, child 1 is
                // the list and child 2 the empty or error view.
                binding?.viewFlipper?.displayedChild = 1
                val data = insight.outflowByCategory?.map { expense -> expense.toExpenseOutflowsVirtualCardApp() }?.toMutableList() ?: mutableListOf()
                expenseOutflows = data
                Timber.v("ExpenseOutflows Jordan: $expenseOutflows")
                if (expenseOutflows.isEmpty()) binding?.insightListViewFlipper?.displayedChild = 2 else {
                    binding?.insightListViewFlipper?.displayedChild = 1
                    adapter?.apply {
                        // The list currency is fixed to USD whatever the response holds.
                        currency = "USD"
                        submitList(
                            expenseOutflows.toMutableList()
                        )
                    }
                }

                val availableBalance = insight.currentPeriodTotalAmount
                // A missing current total is shown as "0.00" and still passes through the span
                // logic in setBalance.
                setBalance(availableBalance?.formatMoney("$") ?: "0.00")

                // Amounts are converted through their string form into BigDecimal, so the
                // subtraction works on the printed decimal values.
                val previousPeriodTotalAmount = insight.previousPeriodTotalAmount?.let { amount -> BigDecimal(amount.toString()) } ?: BigDecimal.ZERO
                val currentPeriodTotalAmount = insight.currentPeriodTotalAmount?.let { amount -> BigDecimal(amount.toString()) } ?: BigDecimal.ZERO

                // Despite its name, this is the amount difference, not a percentage. For a
                // previous total of 120 and a current total of 150 it is 30, worded "more". For
                // 150 then 100 it is -50, worded "less" and shown as 50.
                val percentChange: BigDecimal = currentPeriodTotalAmount.subtract(previousPeriodTotalAmount)

                val more: String = if (percentChange >= BigDecimal.ZERO) getString(R.string.more).lowercase(Locale.ROOT) else getString(R.string.less).lowercase(Locale.ROOT)
                // Builds the sentence from the "you spent" string, the bolded absolute difference,
                // the more/less word and the lowercased range label set by applyDateRange.
                binding?.insightSummaryValue?.text =
                    Html.fromHtml("${getString(R.string.you_spent)} <b>${abs(percentChange.toFloat()).formatMoney("USD")}</b> $more ${binding?.dateRangeValue?.text?.toString()?.lowercase(Locale.ROOT)}")

                setUpPieChart()
            }
            // requireActivity() runs for every consumed state, including success, though only the
            // 401 branch uses it.
            val activity = requireActivity()
            if (state is AppState.Error) {
                val error = state.response
                Timber.v("Error is ${error.code}")
                // 401 means the session token has expired
                if (error.code != 401) {
                    // Any other error shows the content area with the list's empty view, then a
                    // toast with the server message.
                    binding?.viewFlipper?.displayedChild = 1
                    binding?.insightListViewFlipper?.displayedChild = 2
                    val message = error.message
                    Timber.v("Error: $message")
                    showFragmentErrorToast(message.toString())
                } else {
                    // Casts the host to MainActivity, so it assumes the fragment lives in that
                    // activity.
                    ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                }
            }
        }

        adapter = ExpenseItemVirtualCardAdapter(this)

        binding?.expenseRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The this@ qualifier is needed because inside apply, plain "adapter" would mean the
            // RecyclerView's own property.
            adapter = this@ExpenseVirtualCardFragment.adapter
        }

        binding?.dateRangeContainer?.run {
            setClickListener {
                // One bottom-sheet option is built per date range, and only the currently selected
                // range is marked. The key "dateRangeId" matches the saved-state key observed
                // below.
                val banks: List<CustomBSData> = mutableListOf<CustomBSData>().apply {
                    val selected = recipientTypes.find { it.id == selectedRecipientType.id }
                    recipientTypes.forEach {
                        add(
                            CustomBSData(
                                id = it.id,
                                key = "dateRangeId",
                                title = getString(it.title),
                                selected = selected?.id == it.id
                            )
                        )
                    }
                }
                navigate(
                    findNavController(),
                    ManageExpenseFragmentDirections.actionManageExpenseFragmentToDateRangeFilterBottomSheetFragment(
                        banks.toTypedArray(),
                        getString(R.string.filter_by)
                    )
                )
            }
        }

        // Receives the id chosen in the bottom sheet. The !! throws if that id matches no
        // configured range; otherwise the new range is stored and requested again.
        getSavedStateLiveData<String>("dateRangeId")?.observe(
            viewLifecycleOwner
        ) {
            selectedRecipientType = recipientTypes.find { rt -> rt.id == it }!!
            applyDateRange(selectedRecipientType)
        }

    }
}
