/*
 * Shows balances as rows with check boxes, keeps a multi-choice selection and reports it to
 * onSelectionChanged after every toggle. The selection lives in selectedPositions as adapter
 * positions, not walletIds, so submitList neither moves nor clears it. onBindViewHolder draws each
 * box from that set; toggleSelection changes the set, reports it and rebinds every row.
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
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.loadAvatarImage

class AddFullBalanceAdapter(
    val onSelectionChanged: (Set<Int>) -> Unit
) :
    ListAdapter<WalletBalance, RecyclerView.ViewHolder>(WalletBalanceDC()) {

    /**
     * Holds positions, not items. This same mutable set is passed to onSelectionChanged, so a
     * callback that keeps it without copying sees later toggles.
     */
    private val selectedPositions = mutableSetOf<Int>()

    inner class BalanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val currencyName = view.findViewById<TextView>(R.id.currency_name)
        val currencyAbbr = view.findViewById<TextView>(R.id.currency_abbr)
        val check = view.findViewById<CheckBox>(R.id.check)
        val flag = view.findViewById<ImageView>(R.id.flag)

        // Example: with {0, 2} selected, tapping row 2 leaves {0}, unchecks row 2's box and sends
        // {0} to the callback, then rebinds all rows so every box matches the set.
        fun toggleSelection() {
            if (selectedPositions.contains(bindingAdapterPosition)) {
                selectedPositions.remove(bindingAdapterPosition)
            } else {
                selectedPositions.add(bindingAdapterPosition)
            }

            check.isChecked = selectedPositions.contains(bindingAdapterPosition)
            check.isSelected = selectedPositions.contains(bindingAdapterPosition)
            onSelectionChanged.invoke(selectedPositions)
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.add_balance_row, parent, false)
        return BalanceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BalanceViewHolder
        val balance = getItem(position)
        loadAvatarImage(holder.flag, balance.accountHolder)
        holder.currencyName.text = balance.walletType
        holder.currencyAbbr.text = balance.currency
        holder.check.isChecked = selectedPositions.contains(position)
        holder.check.isSelected = selectedPositions.contains(position)

        holder.itemView.rootView.setOnClickListener {
            holder.toggleSelection()
        }

        // A tap on the box toggles it on its own first; toggleSelection then sets isChecked from
        // the set, so the box ends up matching selectedPositions.
        holder.check.setOnClickListener {
            holder.toggleSelection()
        }
    }

    class WalletBalanceDC : DiffUtil.ItemCallback<WalletBalance>() {
        override fun areItemsTheSame(oldItem: WalletBalance, newItem: WalletBalance): Boolean {
            return oldItem.walletId == newItem.walletId
        }

        override fun areContentsTheSame(oldItem: WalletBalance, newItem: WalletBalance): Boolean {
            return oldItem == newItem
        }
    }

}
