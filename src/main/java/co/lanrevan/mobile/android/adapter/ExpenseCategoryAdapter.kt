/*
 * Shows expense categories as rows with an icon, a prettified name and a marker on the row whose
 * id equals selectedId. selectedId is fixed when the adapter is built, so a different selection
 * needs a new adapter. Tapping a row's parent layout passes that item's id to the optional
 * Interaction. Rows are diffed by id, then by equality.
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
import co.lanrevan.mobile.android.model.ExpenseCategory
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.extension.prettifyKey

import timber.log.Timber

class ExpenseCategoryAdapter (
    private val selectedId: String,
    private val interaction: Interaction?


) : ListAdapter<ExpenseCategory, RecyclerView.ViewHolder>(
        ExpenseCategoryDC()) {

    interface Interaction{
        fun selectCategory(id: String)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {

        return BalanceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_expense_category_row, parent, false),
            interaction
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val balanceViewHolder = holder as BalanceViewHolder
        val item = getItem(position)
        // Loads the icon from its URL, showing the default expense icon while loading or when none
        // is given.
        balanceViewHolder.categoryIconView.loadImageWithPlaceholder(item.iconUrl, R.drawable.default_icon_expense)
        Timber.d("jdoe : ${item.iconUrl}")

        balanceViewHolder.categoryNameView.text = item.name?.prettifyKey()
        // Exact string comparison. An item with a null id never matches, because selectedId is
        // non-null.
        val isSelected = selectedId == item.id


        // Visibility is set in both branches because a recycled holder that showed the marker
        // would otherwise keep it.
        if (isSelected) {
            balanceViewHolder.selectedGroup.visibility = View.VISIBLE
        }else{
            balanceViewHolder.selectedGroup.visibility = View.GONE
        }

        balanceViewHolder.parentLayout.apply {
            // The listener is rebound each time to capture the current item. item.id must be
            // non-null, or the !! throws on tap.
            setOnClickListener(View.OnClickListener {
                interaction?.selectCategory(item.id!!)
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
        val categoryIconView: ImageView = itemView.findViewById(R.id.category_icon)
        val selectedGroup: View = itemView.findViewById(R.id.selected_category_group)
        val parentLayout: View = itemView.findViewById(R.id.parent_layout)


        override fun onClick(v: View?) {
            // A holder with no bound position ignores the tap.
            if(bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = getItem(bindingAdapterPosition)
        }
    }


    class ExpenseCategoryDC : DiffUtil.ItemCallback<ExpenseCategory>(){

        override fun areItemsTheSame(oldItem: ExpenseCategory, newItem: ExpenseCategory): Boolean {
            return oldItem.id == newItem.id
        }


        override fun areContentsTheSame(oldItem: ExpenseCategory, newItem: ExpenseCategory): Boolean {
            return oldItem == newItem
        }

    }


}
