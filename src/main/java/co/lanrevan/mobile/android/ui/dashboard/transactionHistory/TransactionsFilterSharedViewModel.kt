package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.lanrevan.mobile.android.model.WalletBalance
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class TransactionsFilterSharedViewModel : ViewModel() {

    // Filter state
    private val _filterStateFlow = MutableStateFlow(
        FilterState(
            supportedCurrencies = emptyList(),
            selectedCurrency = null,
            transactionType = TransactionType.ALL,
            fromDate = null,
            toDate = null
        )
    )

    val filterState: MutableStateFlow<FilterState> = _filterStateFlow

    /** The sheet's apply copies its edits in here. */
    val stateFlow: MutableStateFlow<FilterState> = _filterStateFlow

    /** Each filter the history screen must load: on every apply and refresh. */
    private val _filterChanges = MutableSharedFlow<FilterState>(replay = 1, extraBufferCapacity = 1)
    val filterChanges: SharedFlow<FilterState> = _filterChanges

    var searchQuery: String? = null

    // LiveData for active filter count
    var activeFilterCount = MutableLiveData<Int>()

    // LiveData for whether the pending filter differs from the current one
    var filtersChanged = MutableLiveData<Boolean>(false)
    var pendingFilter: FilterState? = null

    /** The receipt a details screen asked for: its address and file type, read when it is saved. */
    var receiptURL: String = ""
    var receiptType: ReceiptType = ReceiptType.IMAGE

    data class FilterState(
        val supportedCurrencies: List<WalletBalance>?,
        val selectedCurrency: WalletBalance?,
        val transactionType: TransactionType,
        val fromDate: Calendar?,
        val toDate: Calendar?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Field order and the 0/1 presence flags must match createFromParcel exactly, or every
         * later read is misaligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Write WalletBalance list
            if (supportedCurrencies == null) {
                dest.writeInt(0)
            } else {
                // A present list writes flag 1, then its size, then each item, so an empty list
                // (1, 0) stays distinct from null (0).
                dest.writeInt(1)
                dest.writeInt(supportedCurrencies.size)
                supportedCurrencies.forEach { it.writeToParcel(dest, flags) }
            }

            // Write selected currency
            if (selectedCurrency == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                selectedCurrency.writeToParcel(dest, flags)
            }

            // Write transaction type
            dest.writeString(transactionType.name)

            // Write dates
            dest.writeSerializable(fromDate)
            dest.writeSerializable(toDate)
        }

        companion object CREATOR : Parcelable.Creator<FilterState> {
            override fun createFromParcel(source: Parcel): FilterState {
                // Read WalletBalance list
                val currenciesFlag = source.readInt()
                val currencies = if (currenciesFlag == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<WalletBalance>(size)
                    repeat(size) {
                        list.add(WalletBalance.CREATOR.createFromParcel(source))
                    }
                    list
                }

                // Read selected currency
                val selectedFlag = source.readInt()
                val selected = if (selectedFlag == 0) null else {
                    WalletBalance.CREATOR.createFromParcel(source)
                }

                // Read transaction type
                val type = TransactionType.valueOf(source.readString()!!)

                // Read dates
                val from = source.readSerializable() as Calendar?
                val to = source.readSerializable() as Calendar?

                return FilterState(
                    supportedCurrencies = currencies,
                    selectedCurrency = selected,
                    transactionType = type,
                    fromDate = from,
                    toDate = to
                )
            }

            override fun newArray(size: Int): Array<FilterState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The receipt file a download asks for: its value is the file_type the server takes. PNG is
     * the image kind under the name the file writer uses.
     */
    class ReceiptType private constructor(val value: String) {
        companion object {
            val IMAGE = ReceiptType("image")
            val PNG = IMAGE
            val PDF = ReceiptType("pdf")
        }
    }

    enum class TransactionType(val value: String) {
        /**
         * ALL carries an empty value, meaning no type restriction.
         */
        ALL(""),
        DEPOSITS("deposit"),
        WITHDRAWAL("withdraw"),
        SWAPS("swap")
    }

    fun updateHasChanges() {
        // The comparison uses data-class equality over every field, including the currency list
        // and both dates.
        filtersChanged.value = getCurrentFilter() != filterState.value
    }

    fun getCurrentFilter(): FilterState {
        // Non-null pending edits take priority over the applied filter.
        return pendingFilter ?: filterState.value
    }

    /**
     * The count uses the applied filter, not pending edits. The date range counts once, so
     * currency + DEPOSITS + fromDate only gives 3.
     */
    fun updateActiveCount() {
        val currentFilter = filterState.value

        var count = 0
        if (currentFilter.selectedCurrency != null) count++
        if (currentFilter.transactionType != TransactionType.ALL) count++
        if (currentFilter.fromDate != null || currentFilter.toDate != null) count++

        activeFilterCount.value = count
    }

    /** Makes the state the applied filter: drops the pending edits, recounts and asks for the list. */
    fun applyFilters() {
        pendingFilter = null
        updateActiveCount()
        updateHasChanges()
        _filterChanges.tryEmit(filterState.value)
    }

    /** Asks for the list of the applied filter again. */
    fun refresh() {
        _filterChanges.tryEmit(filterState.value)
    }
}
