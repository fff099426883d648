/*
 * Shows spending per category. Each row has an image, a prettified category name, a transaction
 * count and a total. The total is formatted with the adapter's selectedCategory value passed as
 * formatMoney's currency argument. Rows are diffed by category name and then by equality. Tapping
 * a row's parent layout sends the whole item to the optional Interaction.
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
import co.lanrevan.mobile.android.model.ExpenseOutflowsApp
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.prettifyKey

/**
 * selectedCategory is read only during bind, so after it changes, rows on screen keep the old
 * formatting until they are bound again.
 */
class ExpenseItemAdapter (
    var selectedCategory: String?,
    private val interaction: Interaction? = null) :
    ListAdapter<ExpenseOutflowsApp, RecyclerView.ViewHolder>(
        ExpenseOutflowsAppDC()) {

    interface Interaction{
        fun selectCategory(category: ExpenseOutflowsApp)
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
        balanceViewHolder.categoryImageView.loadImageWithPlaceholder(item.flag, R.drawable.default_icon_expense)

        balanceViewHolder.categoryNameView.text = item.category?.prettifyKey()
        // A count of 3 reads "3 transactions".
        balanceViewHolder.categoryTransactionsView.text = "${item.numberOfTransactions} transactions"
        // A null totalAmount sets null text, which shows as empty.
        balanceViewHolder.amountTotalView.text = item.totalAmount?.formatMoney(selectedCategory)



        balanceViewHolder.parentLayout.apply {
            // Replaced on every bind so the callback receives the item now in this row, not one
            // from an earlier bind of a reused holder.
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



    class ExpenseOutflowsAppDC : DiffUtil.ItemCallback<ExpenseOutflowsApp>(){

        override fun areItemsTheSame(oldItem: ExpenseOutflowsApp, newItem: ExpenseOutflowsApp): Boolean {
            // Identity is the category string, so two entries with the same category count as one
            // row, and two null categories are equal. Contents are then compared with equals to
            // decide whether to rebind.
            return oldItem.category == newItem.category
        }


        override fun areContentsTheSame(oldItem: ExpenseOutflowsApp, newItem: ExpenseOutflowsApp): Boolean {
            return oldItem == newItem
        }

    }


}
