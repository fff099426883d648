/*
 * Lists payment methods as rows with a name, an optional flag and currency label, a checkbox and a
 * selection background, and reports the chosen method's id and key through
 * Interaction.createWallet. The ListAdapter base diffs lists with CustomBSDataDC by id and
 * equality, and onCreateViewHolder makes a BalanceViewHolder from item_payment_method_row for
 * every row. A choice can come from two listeners: the whole row through onClick, which reads the
 * item at click time, and the checkbox listener set in bind, which closes over the bound item.
 * Both force id and key with !!, so a tapped item with either one null throws.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder

class PaymentMethodAdapter(
    private val interaction: Interaction?
) : ListAdapter<CustomBSData, RecyclerView.ViewHolder>(
    CustomBSDataDC()
) {

    /**
     * Same id means same row, so toggling selected on one entry redraws only that row.
     */
    class CustomBSDataDC : DiffUtil.ItemCallback<CustomBSData>() {
        override fun areItemsTheSame(
            oldItem: CustomBSData,
            newItem: CustomBSData
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CustomBSData,
            newItem: CustomBSData
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return BalanceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_payment_method_row,
                parent,
                false
            ),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is BalanceViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * Inner so onClick can reach the adapter's getItem.
     */
    inner class BalanceViewHolder constructor(
        itemView: View,
        val interaction: Interaction?
    ): RecyclerView.ViewHolder(itemView), View.OnClickListener  {
        private val currencyNameView: TextView = itemView.findViewById(R.id.currency_name)
        private val currencyAbbrView: TextView = itemView.findViewById(R.id.currency_abbr)
        private val checkBox: CheckBox = itemView.findViewById(R.id.check)
        private val parentLayout: View = itemView.findViewById(R.id.parent_layout)
        private val flagView: ImageView = itemView.findViewById(R.id.flag)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Every view's state is set on each bind because holders are recycled across items with
         * and without images, descriptions or selection.
         */
        fun bind(item: CustomBSData) = with(itemView) {
            currencyNameView.text = item.title

            val selectionState = if(item.selected)
                R.drawable.custom_selected_balance else R.drawable.custom_select_balance

            loadBackgroundDrawable(parentLayout, selectionState)

            // Inside apply, this is the non-null image string passed to loadImageWithPlaceholder,
            // with avatarViewBg as the placeholder colour.
            item.image?.apply {
                flagView.visibility = View.VISIBLE
                currencyAbbrView.visibility = View.VISIBLE
                flagView.loadImageWithPlaceholder(
                    this,
                    R.color.avatarViewBg
                )
                currencyAbbrView.text = item.currency
            }?: kotlin.run {
                flagView.visibility = View.GONE
                currencyAbbrView.visibility = View.GONE
            }

            // Runs after the image block and overrides it for the shared label: with image set,
            // currency "USD" and description null, the label first gets "USD" and is then hidden;
            // with description "US Dollar" it shows "US Dollar" whatever the image.
            item.description?.let {
                show(currencyAbbrView)
                currencyAbbrView.text = it
            }?: kotlin.run {
                hide(currencyAbbrView)
            }

            // The checked state mirrors selected; this adapter never changes selected, so the flag
            // only moves when a new list is submitted.
            checkBox.isChecked = item.selected
            checkBox.setOnClickListener {
                interaction?.createWallet(
                    type = item.id!!,
                    key = item.key!!
                )
            }
        }

        override fun onClick(view: View?) {
            // Ignores a tap that arrives after the row left the adapter, when no item exists for
            // the position.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val clicked = getItem(bindingAdapterPosition)

            interaction?.createWallet(
                type = clicked.id!!,
                key = clicked.key!!
            )
        }
    }

    /**
     * Receives the chosen item's id as type together with its key.
     */
    interface Interaction {
        fun createWallet(type: String, key: String)
    }

    companion object {
        const val defaultViewType = 0
    }

}
