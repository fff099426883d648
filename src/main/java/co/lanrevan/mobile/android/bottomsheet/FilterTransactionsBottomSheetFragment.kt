/*
 * Builds a filter sheet for transactions, with currency chips, transaction type chips and a
 * from/to date range, all drawn from a view model shared at activity scope. setup starts three
 * coroutines. Each time the view reaches STARTED, each one reads the current filterState value
 * once and rebuilds its own section. Chip listeners, date pickers and the date callback write
 * changes into the view model's pendingFilter and call updateHasChanges. The apply button is
 * enabled or disabled by observing filtersChanged.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.ViewGroup
import android.view.LayoutInflater
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentTransactionsBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionsFilterSharedViewModel
import co.lanrevan.mobile.android.utils.getDrawableFromLink
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import app.navigation.CurrencyChipListener
import app.navigation.FilterSheetClickListener
import app.navigation.TransactionChipListener
import com.google.android.material.chip.Chip
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class FilterTransactionsBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentTransactionsBottomSheetBinding>() {

    /**
     * Scoped to the hosting activity, so the filter state and the pending filter persist after
     * this sheet closes and are shared with other fragments of that activity.
     */
    val sharedViewModel: TransactionsFilterSharedViewModel by activityViewModels()

    private fun addCurrencyChip(currency: String, drawable: Drawable?, tag: Int, isChecked: Boolean) {
        // This also runs from the icon-loading callback in setup. When the fragment is not
        // attached, the guard makes the call a no-op and no chip is added.
        if (isAdded && activity != null) {
            val chip =
                layoutInflater.inflate(R.layout.layout_choice_chip, binding?.currencyChipGroup, false) as Chip
            chip.text = currency
            // The id doubles as the tag given to CurrencyChipListener: 0 is the show-all chip, and
            // each currency uses its list index plus one.
            chip.id = tag
            chip.chipIcon = drawable
            chip.isChecked = isChecked
            chip.typeface =
                Typeface.create(
                    ResourcesCompat.getFont(requireContext(), R.font.aeonik_medium),
                    Typeface.NORMAL
                )
            chip.setOnCheckedChangeListener(CurrencyChipListener(tag, this, chip))
            binding?.currencyChipGroup?.addView(chip)
        }

    }

    /**
     * Same as addCurrencyChip but without an icon; the id is the transaction type's ordinal.
     */
    private fun addTransactionChip(type: String, tag: Int, isChecked: Boolean) {
        if (isAdded && activity != null) {
            val chip =
                layoutInflater.inflate(R.layout.layout_choice_chip, binding?.transactionChipGroup, false) as Chip
            chip.text = type
            chip.id = tag
            chip.isChecked = isChecked
            chip.typeface =
                Typeface.create(
                    ResourcesCompat.getFont(requireContext(), R.font.aeonik_medium),
                    Typeface.NORMAL
                )
            chip.setOnCheckedChangeListener(TransactionChipListener(this, chip))
            binding?.transactionChipGroup?.addView(chip)
        }
    }

    /**
     * Hands the generated binding's inflate function to the base class, which owns the binding
     * that this class reads as nullable.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionsBottomSheetBinding
        get() = FragmentTransactionsBottomSheetBinding::inflate

    fun updateDateLabel(view: TextView?, calendar: Calendar) {
        // A new formatter is made on each call, with two-digit month, day and year in US locale
        // regardless of device settings.
        val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
        view?.text = sdf.format(calendar.time)
    }

    override fun setup() {
        // The close button uses action code 1, and the apply button below uses 0.
        binding?.close?.setOnClickListener(FilterSheetClickListener(this, 1))
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The group is emptied first so that each restart of the STARTED block rebuilds
                // the chips without duplicates.
                binding?.currencyChipGroup?.removeAllViews()
                sharedViewModel.filterState.value.apply {

                    addCurrencyChip(
                        getString(R.string.show_all),
                        ContextCompat.getDrawable(requireContext(), R.drawable.show_all_icon),
                        0,
                        selectedCurrency == null
                    )
                    // The selected balance is sorted last, then the order is reversed so it comes first
                    supportedCurrencies?.sortedBy { it == selectedCurrency }?.reversed()?.forEachIndexed { index, balance ->
                        balance.accountHolder?.let { path ->
                            requireContext().getDrawableFromLink(path) { icon ->
                                addCurrencyChip(balance.currency.orEmpty(), icon, index + 1, selectedCurrency == balance)
                            }
                        }
                    }
                }

            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.filterState.value.apply {
                    binding?.transactionChipGroup?.removeAllViews()
                    // Each enum constant gets one chip, and its text is the lowercased name passed
                    // through capitalizeFirst.
                    TransactionsFilterSharedViewModel.TransactionType.values().forEachIndexed { _, type ->
                        type.name.lowercase().apply {
                            addTransactionChip(
                                this.capitalizeFirst(),
                                type.ordinal,
                                transactionType==type
                            )
                        }
                    }
                }

            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.filterState.value.apply {
                    // Copies are kept so that missing dates can default to now for the pickers
                    // while the labels stay unchanged.
                    var transactionStartDate = fromDate
                    var transactionEndDate = toDate

                    fromDate?.let {
                        updateDateLabel(binding?.fromDate, it)
                    }

                    toDate?.let {
                        updateDateLabel(binding?.toDate, it)
                    }

                    // With no stored start date, the picker opens at the current time, and the
                    // from label keeps its layout text.
                    if (transactionStartDate==null){
                        transactionStartDate = Calendar.getInstance()
                    }

                    if (transactionEndDate==null) {
                        transactionEndDate = Calendar.getInstance()
                    }


                    // The start calendar instance is recorded so that setupDatesCallback can tell,
                    // by identity, which picker reported.
                    fromCalendar = transactionStartDate
                    binding?.fromLayout?.setOnClickListener(
                        BottomSheetClickHandler(
                            this@FilterTransactionsBottomSheetFragment,
                            0,
                            transactionStartDate
                        )
                    )

                    binding?.toLayout?.setOnClickListener(
                        BottomSheetClickHandler(
                            this@FilterTransactionsBottomSheetFragment,
                            1,
                            transactionEndDate
                        )
                    )

                }

            }
        }


        // Whenever filtersChanged emits, the button's enabled and clickable state is updated and
        // its listener is set again.
        sharedViewModel.filtersChanged.observe(viewLifecycleOwner) {
            binding?.applyButton?.apply {
                if (it) {
                    isClickable = true
                    this.isEnabled = true
                } else {
                    isClickable = false
                    this.isEnabled = false
                }
                setOnClickListener(FilterSheetClickListener(this@FilterTransactionsBottomSheetFragment, 0))
            }
        }
        // Recomputes filtersChanged so the button gets its initial state as soon as the observer
        // is in place.
        sharedViewModel.updateHasChanges()

    }

    /** The calendar the from field's picker writes to; the other picker sets the end of the range. */
    private var fromCalendar: Calendar? = null

    /** What the date pickers report: the picked day becomes the start or the end of the pending range. */
    fun setupDatesCallback(): (Calendar) -> Unit = { picked ->
        val current = sharedViewModel.getCurrentFilter()
        sharedViewModel.pendingFilter =
            if (picked === fromCalendar) current.copy(fromDate = picked) else current.copy(toDate = picked)
        sharedViewModel.updateHasChanges()
    }

    /**
     * Any picked day that is not the same instance as fromCalendar is treated as the end date,
     * including when fromCalendar is still null before setup runs. The new pending filter is
     * copied from getCurrentFilter, and then filtersChanged is recomputed.
     */
    override fun dismiss() {
        // Drops the pending filter before the sheet closes, so unapplied choices are lost.
        sharedViewModel.pendingFilter = null
        super.dismiss()
    }

    companion object

}
