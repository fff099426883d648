package co.lanrevan.mobile.android.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.utils.loadAvatarImage
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.showView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shows recent transactions, picking each row's icon and amount sign from its type and status.
 * While hideAmounts is true, amounts are masked, and row taps go to interaction.
 */
class RecentActivitiesAdapter(
    private val interaction: Interaction,
    var hideAmounts: Boolean,
) : ListAdapter<TransactionData, RecyclerView.ViewHolder>(TransactionDataDC()) {

    class TransactionDataDC : DiffUtil.ItemCallback<TransactionData>() {

        override fun areItemsTheSame(oldItem: TransactionData, newItem: TransactionData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TransactionData, newItem: TransactionData): Boolean {
            return oldItem.transactionId == newItem.transactionId
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecentActivitiesViewHolder
        val data = getItem(position)

        // Holders are recycled, so the verification background is restored on every bind. Each
        // known transaction type below then either tints it or clears it.
        viewHolder.itemView.background = ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.deposit_verification_bg_on_transactions)
        val iconView = viewHolder.iconView
        // Fallback icon when transactionType is null or not one of the known types.
        var iconId = R.drawable.ic_deposit_pending
        // An empty symbol means no sign before the amount, as for convert, swap and unknown types.
        var symbol = ""

        val verificationFlag = viewHolder.verificationFlagView

        data.transactionType?.run {
            val status = data.status
            when (this) {
                "deposit" -> {
                    // Unknown statuses fall back to the pending icon, and failed and cancelled
                    // share the failed icon. The other types follow the same mapping.
                    iconId = when(status) {
                        "completed" -> R.drawable.ic_deposit_success
                        "failed" -> R.drawable.ic_deposit_failed
                        "abandoned" -> R.drawable.ic_deposit_pending
                        "pending" -> R.drawable.ic_deposit_pending
                        "cancelled" -> R.drawable.ic_deposit_failed
                        else -> R.drawable.ic_deposit_pending
                    }
                    // Deposits show as incoming with a "+" sign, and withdrawals below with "-".
                    symbol = "+"
                    if (data.supportingDetailsRequested == true) {
                        viewHolder.itemView.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(viewHolder.itemView.context, R.color.confirmation_card_color)
                        )
                        verificationFlag.showView()
                        iconId = R.drawable.ic_deposit_pending_verification
                    } else {
                        viewHolder.itemView.background = null
                        verificationFlag.hideView()
                    }
                }
                "convert" -> {
                    iconId = when(status) {
                        "completed" -> R.drawable.ic_convert_success
                        "failed" -> R.drawable.ic_convert_failed
                        "abandoned" -> R.drawable.ic_convert_pending
                        "pending" -> R.drawable.ic_convert_pending
                        "cancelled" -> R.drawable.ic_convert_failed
                        else -> R.drawable.ic_convert_pending
                    }
                    viewHolder.itemView.background = null
                    verificationFlag.hideView()
                }
                "swap" -> {
                    iconId = when(status) {
                        "completed" -> R.drawable.ic_swap_success
                        "failed" -> R.drawable.ic_swap_failed
                        "abandoned" -> R.drawable.ic_swap_pending
                        "pending" -> R.drawable.ic_swap_pending
                        "cancelled" -> R.drawable.ic_swap_failed
                        else -> R.drawable.ic_swap_pending
                    }

                    viewHolder.itemView.background = null
                    verificationFlag.hideView()
                }
                "withdraw" -> {
                    iconId = when(status) {
                        "completed" -> R.drawable.ic_payout_success
                        "failed" -> R.drawable.ic_payout_failed
                        "abandoned" -> R.drawable.ic_payout_pending
                        "pending" -> R.drawable.ic_payout_pending
                        "cancelled" -> R.drawable.ic_payout_failed
                        else -> R.drawable.ic_payout_pending
                    }
                    symbol = "-"

                    viewHolder.itemView.background = null
                    verificationFlag.hideView()
                }
                else -> {
                    iconId = R.drawable.ic_deposit_pending
                }
            }
        }

        data.run {
            if (hideAmounts) {
                // A fixed-length mask, so the hidden text never reveals the size of the amount.
                viewHolder.transactionValueView.text = "*******"
            } else {
                // The placeholder takes the sign first, then the amount formatted with the
                // currency symbol of sourceCurrency.
                viewHolder.transactionValueView.text = viewHolder.itemView.context.getString(
                    R.string.transaction_amount_placeholder,
                    symbol,
                    sourceAmount?.formatMoney(sourceCurrency?.currencySymbol())
                )
            }

            // A non-empty icon from the data wins over the type and status drawable. icon is
            // non-null past this check because isNullOrEmpty returned false.
            if (icon.isNullOrEmpty()) iconView.loadRoundedResourceImage(iconId)
            else loadAvatarImage(iconView, icon)

            viewHolder.currencyPairView.text = title
            viewHolder.paymentChannelView.text = subtitle
        }

        // The date text becomes null when createdAt is absent and empty when parsing fails, so a
        // recycled row never keeps an earlier date.
        var formattedDate: String? = null
        data.createdAt?.let { createdAt ->
            formattedDate = ""
            // Input must be UTC with exactly three millisecond digits and a literal Z. Strings
            // without milliseconds throw ParseException and leave the date empty.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")

            val targetFormat = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
            // Dates are shown in the device's time zone, so near midnight the displayed day can
            // differ from the UTC day.
            targetFormat.timeZone = TimeZone.getDefault()

            try {
                val parsedDate = sdf.parse(createdAt)
                parsedDate?.also {
                    formattedDate = targetFormat.format(it)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        viewHolder.transactionDateView.text = formattedDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecentActivitiesViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_conversion_history,
                    parent,
                    false
                ),
            interaction
        )
    }

    inner class RecentActivitiesViewHolder(
        view: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val currencyPairView: TextView = view.findViewById(R.id.currency_pair_value)
        val transactionValueView: TextView = view.findViewById(R.id.transaction_value)
        val transactionDateView: TextView = view.findViewById(R.id.transaction_date)
        val paymentChannelView: TextView = view.findViewById(R.id.payment_channel)
        val iconView: ImageView = view.findViewById(R.id.icon)
        val verificationFlagView: ImageView = view.findViewById(R.id.verification_flag_icon)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is NO_POSITION while the row is being removed or laid out, and getItem
            // would throw for it.
            if(bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val pos = bindingAdapterPosition
            val data = getItem(pos)
            interaction?.onHistoryClicked(data)
        }
    }

    /**
     * Receives the TransactionData of the tapped row.
     */
    interface Interaction {
        fun onHistoryClicked(transaction: TransactionData)
    }
}
