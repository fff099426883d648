/*
 * Shows virtual card transactions as rows, each with an icon, a merchant label, a signed amount
 * and a date. Lists arrive through ListAdapter's submitList. VirtualCardTransactionDataDC lets it
 * match rows by id and then by equality. onCreateViewHolder inflates the same row layout for every
 * view type, and onBindViewHolder fills it from the item at that position. A row tap goes through
 * the holder to the optional Interaction with the item now at the holder's position.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.VirtualCardTransactionData
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.extension.formatMoney

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class CardTransactionsAdapter(private val interaction: Interaction? = null) :
    ListAdapter<VirtualCardTransactionData, RecyclerView.ViewHolder>(
        VirtualCardTransactionDataDC()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return RecentActivitiesViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_card_history, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder creates only RecentActivitiesViewHolder.
        val recentActivitiesViewHolder = holder as RecentActivitiesViewHolder
        val data = getItem(position)
        // Fall back to the description when the merchant is missing or is the app itself
        val merchant = data.run {
            if (merchant.isNullOrEmpty() || merchant?.lowercase() == "grey") description else this.merchant
        }

        // Wraps a non-blank description in parentheses. A null, empty or blank description passes
        // through unchanged, and orEmpty later turns null into "".
        val bodyEntry = data.run {
            if (!this.description.isNullOrBlank()) "($description)" else this.description
        }

        val status = data.status

        var amount = ""
        // "failed" shows the failed icon with the merchant and the bracketed description, so
        // merchant "Shop" and description "Refund" give "Shop (Refund)". "success", and any other
        // status including null, shows the merchant logo and only the merchant.
        if (status == "failed") {
            recentActivitiesViewHolder.iconView.loadRoundedResourceImage(R.drawable.ic_failed_transaction
            )
            recentActivitiesViewHolder.currencyPairView.text = "${merchant.orEmpty()} ${bodyEntry.orEmpty()}"
        } else if (status == "success") {
            val creditDebit = data.creditDebit
            val iconUrl = data.merchantLogo
            // Debit rows get a leading minus and the card placeholder. Any other value, including
            // null, gets the add-activity placeholder.
            if (creditDebit == "debit") {
                amount += "-"
                recentActivitiesViewHolder.iconView.loadImageWithPlaceholder(iconUrl, R.drawable.ic_default_vc
                )
            } else {
                recentActivitiesViewHolder.iconView.loadImageWithPlaceholder(iconUrl, R.drawable.ic_activity_add
                )
            }
            recentActivitiesViewHolder.currencyPairView.text = merchant
        } else {
            val creditDebit = data.creditDebit
            val iconUrl = data.merchantLogo
            if (creditDebit == "debit") {
                amount += "-"
                recentActivitiesViewHolder.iconView.loadImageWithPlaceholder(iconUrl, R.drawable.ic_default_vc
                )
            } else {
                recentActivitiesViewHolder.iconView.loadImageWithPlaceholder(iconUrl, R.drawable.ic_activity_add
                )
            }
            recentActivitiesViewHolder.currencyPairView.text = merchant
        }
        // The sign is written first and formatMoney's result appended. A null amount leaves just
        // "-" for a debit, or an empty string otherwise.
        amount += data.amount?.formatMoney(data.currency) ?: ""
        recentActivitiesViewHolder.transactionValueView.text = amount

        val isoString = data.createdAt
        var formattedDate: String? = null
        // A null createdAt leaves formattedDate null, which shows as empty text. A string that
        // ISO_DATE_TIME cannot turn into a ZonedDateTime (it needs a time plus an offset or zone)
        // throws. That exception is printed, recorded to Crashlytics and replaced by "", so a bad
        // date never aborts the bind.
        if (isoString != null) {
            try {
                val parsedDate =
                    ZonedDateTime.parse(isoString, DateTimeFormatter.ISO_DATE_TIME)
                // Two-digit day, full month name in the default locale, four-digit year.
                formattedDate = parsedDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                formattedDate = ""
            }
        }
        recentActivitiesViewHolder.transactionDateView.text = formattedDate
    }

    inner class RecentActivitiesViewHolder
    constructor(
        itemView: View,
        private val interaction: CardTransactionsAdapter.Interaction?,
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        val currencyPairView: TextView = itemView.findViewById(R.id.currency_pair_value)
        val transactionValueView: TextView = itemView.findViewById(R.id.transaction_value)
        val transactionDateView: TextView = itemView.findViewById(R.id.transaction_date)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        override fun onClick(v: View?) {
            // NO_POSITION means the holder has no bound item right now, for example while it is
            // being removed, so the tap is dropped rather than reading an invalid index.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = getItem(bindingAdapterPosition)
            interaction?.onHistoryClicked(item)
        }
    }

    interface Interaction {
        fun onHistoryClicked(data: VirtualCardTransactionData)
    }

    class VirtualCardTransactionDataDC : DiffUtil.ItemCallback<VirtualCardTransactionData>() {

        override fun areItemsTheSame(
            oldItem: VirtualCardTransactionData,
            newItem: VirtualCardTransactionData,
        ): Boolean {
            // Rows are matched by id, so a changed id counts as a removal plus an insertion.
            // Matching rows are rebound only when equals reports a difference.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VirtualCardTransactionData,
            newItem: VirtualCardTransactionData,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
