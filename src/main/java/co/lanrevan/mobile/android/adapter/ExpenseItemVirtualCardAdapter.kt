/*
 * Shows spending per category for a virtual card. Each row has an image, a prettified category
 * name, a transaction count and a total formatted in the adapter's currency. It reuses the expense
 * row layout and the same bind steps as the general expense list, but the currency is a separate
 * mutable field rather than a constructor argument. Rows are diffed by category and then by
 * equality. Row taps send the whole item to the optional Interaction.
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
import co.lanrevan.mobile.android.model.ExpenseOutflowsVirtualCardApp
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.prettifyKey

class ExpenseItemVirtualCardAdapter (private val interaction: Interaction? = null) :
    ListAdapter<ExpenseOutflowsVirtualCardApp, RecyclerView.ViewHolder>(
        ExpenseOutflowsVirtualCardAppDC()) {

    /**
     * Applied to every total at bind time. Set it before submitting a list, since rows already
     * shown keep the old currency until they are rebound.
     */
    var currency = "USD"

    interface Interaction{
        fun selectCategory(category: ExpenseOutflowsVirtualCardApp)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {

        return BalanceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_expense_row, parent, false),
            interaction
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val balanceViewHolder = holder as BalanceViewHolder
        val item = getItem(position)
        // Loads the item's flag image, with the default expense icon as placeholder.
        balanceViewHolder.categoryImageView.loadImageWithPlaceholder(item.flag, R.drawable.default_icon_expense)

        balanceViewHolder.categoryNameView.text = item.category?.prettifyKey()
        // A count of 3 reads "3 transactions".
        balanceViewHolder.categoryTransactionsView.text = "${item.numberOfTransactions} transactions"
        // A null totalAmount sets null text, which shows as empty.
        balanceViewHolder.amountTotalView.text = item.totalAmount?.formatMoney(currency)



        balanceViewHolder.parentLayout.apply {
            // Replaced on every bind so the callback receives the item now bound here, not one
            // from an earlier use of this holder.
            setOnClickListener(View.OnClickListener {
                interaction?.selectCategory(item)
            })
        }

    }


    inner class BalanceViewHolder
    constructor(
        itemView: View,
        val interaction: Interaction?
    ): RecyclerView.ViewHolder(itemView), View.OnClickListener{

        init {
            itemView.setOnClickListener(this)
        }


        val categoryNameView: TextView = itemView.findViewById(R.id.category_name)
        val categoryTransactionsView: TextView = itemView.findViewById(R.id.category_transactions)
        val amountTotalView: TextView = itemView.findViewById(R.id.amount_total)
        val categoryImageView: ImageView = itemView.findViewById(R.id.category_image)
        val parentLayout: View = itemView.findViewById(R.id.parent_layout)


        override fun onClick(v: View?) {
            // A holder with no bound position ignores the tap.
            if(bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = getItem(bindingAdapterPosition)
        }
    }



    class ExpenseOutflowsVirtualCardAppDC : DiffUtil.ItemCallback<ExpenseOutflowsVirtualCardApp>(){

        override fun areItemsTheSame(oldItem: ExpenseOutflowsVirtualCardApp, newItem: ExpenseOutflowsVirtualCardApp): Boolean {
            // Identity is the category string, so duplicates share one row identity and null
            // categories match each other. equals then decides whether a matched row is rebound.
            return oldItem.category == newItem.category
        }


        override fun areContentsTheSame(oldItem: ExpenseOutflowsVirtualCardApp, newItem: ExpenseOutflowsVirtualCardApp): Boolean {
            return oldItem == newItem
        }

    }


}
