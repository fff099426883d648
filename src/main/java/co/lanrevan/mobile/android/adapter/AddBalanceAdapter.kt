/*
 * Shows wallet balances as list rows and reports a tapped row to the Interaction given to the
 * constructor. Items come in through submitList, and WalletBalanceDC matches rows by walletId and
 * redraws a row only when the whole item differs. onCreateViewHolder inflates item_balance_row;
 * onBindViewHolder then fills the flag, name, amount and check mark and sets the row's click
 * listener.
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
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.hideView
import co.lanrevan.mobile.android.utils.extension.showView
import co.lanrevan.mobile.android.utils.loadAvatarImage

class AddBalanceAdapter(val interaction: Interaction) :
    ListAdapter<WalletBalance, RecyclerView.ViewHolder>(WalletBalanceDC()) {

    inner class BalanceViewHolder(view: View, val interaction: Interaction?) :
        RecyclerView.ViewHolder(view), View.OnClickListener {

        val currencyName = view.findViewById<TextView>(R.id.currency_name)
        val balance = view.findViewById<TextView>(R.id.balance)
        val check = view.findViewById<ImageView>(R.id.check)
        val flag = view.findViewById<ImageView>(R.id.flag)
        val parentLayout = view.findViewById<View>(R.id.parent_layout)


        init {
            view.setOnClickListener(this@BalanceViewHolder)
        }

        override fun onClick(v: View) {
            val position: Int = bindingAdapterPosition
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_balance_row, parent, false)
        return BalanceViewHolder(view, interaction)
    }

    /**
     * Each bind replaces the click listener on parentLayout, so a tap reports the item most
     * recently bound to that holder, not the item it held when it was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BalanceViewHolder
        val balance = getItem(position)
        loadAvatarImage(holder.flag, balance.accountHolder)
        holder.currencyName.text = balance.walletType
        holder.balance.text = balance.availableBalance?.formatMoney(balance.iban)
        // The row hands its balance to the sheet as ClickRouter's kind 0 does.
        holder.parentLayout.setOnClickListener {
            // walletId is forced with !!, so tapping a balance whose walletId is null throws; a
            // null note is sent as the literal "walletId".
            holder.interaction?.createWallet(balance.walletId!!, balance.note ?: "walletId")
        }
        // Both branches set the check because holders are recycled; without either one a row could
        // keep the check state of an earlier balance.
        if (balance.pending) {
            holder.check.showView()
        } else {
            holder.check.hideView()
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

    interface Interaction {
        fun createWallet(currency: String, walletType: String)
    }

}
