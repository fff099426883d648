/*
 * Lists date-range choices as rows with a title, a checkbox and a background that marks the
 * selected entry. Each item's selected flag sets both the checkbox and the background on every
 * bind, so the highlight moves only when a new list is submitted. A tap on the checkbox or on the
 * whole row sends the item's id and key to the optional Interaction. CustomBSDataDC lets
 * submitList match rows by id and rebind them when equals differs.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable

class DateRangeAdapter (private val interaction: Interaction? = null) :
    ListAdapter<CustomBSData, RecyclerView.ViewHolder>(
        CustomBSDataDC()) {

    interface Interaction{
        fun createWallet(type: String, key: String)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {

        return BalanceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_date_range_row, parent, false),
            interaction
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val balanceViewHolder = holder as BalanceViewHolder
        val item = getItem(position)

        balanceViewHolder.currencyNameView.text = item.title
        val isSelected = item.selected
        // Selected rows get the filled background and others the light stroke. Setting it both
        // ways matters because holders are reused for different items.
        val backgroundDrawable = if(isSelected) R.drawable.custom_selected_balance else R.drawable.custom_selected_balance_stroke_light
        balanceViewHolder.parentLayout.apply {
            loadBackgroundDrawable(this, backgroundDrawable)
        }
        balanceViewHolder.checkBox.apply {
            this.isChecked = isSelected
            // The listener is replaced on every bind so it captures the item currently in this
            // row. id and key must be non-null, or the !! throws on tap.
            setOnClickListener(View.OnClickListener {
                interaction?.createWallet(item.id!!, item.key!!)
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


        val currencyNameView: TextView = itemView.findViewById(R.id.currency_name)
        val checkBox: CheckBox = itemView.findViewById(R.id.check)
        val parentLayout: View = itemView.findViewById(R.id.parent_layout)


        override fun onClick(v: View?) {
            // Drops taps while the holder has no bound position instead of reading a wrong index.
            // The same non-null rule for id and key applies here.
            if(bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = getItem(bindingAdapterPosition)
            interaction?.createWallet(item.id!!, item.key!!)
        }
    }



    class CustomBSDataDC : DiffUtil.ItemCallback<CustomBSData>(){

        override fun areItemsTheSame(oldItem: CustomBSData, newItem: CustomBSData): Boolean {
            return oldItem.id == newItem.id
        }


        override fun areContentsTheSame(oldItem: CustomBSData, newItem: CustomBSData): Boolean {
            return oldItem == newItem
        }

    }


}
