/*
 * Binds WalletBalance items to rows whose flipper shows one of three pages chosen from the virtual
 * account status: page 0 when there is no status or an unknown one, page 1 for "processing" or
 * "ignored", and page 2 for "approved". onBindViewHolder picks the page, loads the matching
 * currency icon into that page's image, and fills the shared text and avatar views on every bind.
 * The chosen page number is captured in a click listener on the flipper, so the Interaction
 * receives it along with the item when the row is tapped. ListAdapter diffs list changes through
 * WalletBalanceDC.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.ItemVaRowBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class VAAdapter (
    private val interaction: Interaction,
) :
    ListAdapter<WalletBalance, RecyclerView.ViewHolder>(WalletBalanceDC()) {


    /**
     * Every row uses this one holder type, which the cast in onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVaRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BalanceViewHolder(
            binding,
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val balanceViewHolder = holder as BalanceViewHolder
        val item = getItem(position)
        val usdIcon = R.drawable.usd_va_icon
        val ngnIcon = R.drawable.ngn_va_icon
        val gbpIcon = R.drawable.gbp_va_icon
        val eurIcon = R.drawable.eur_va_icon

        val account = item.virtualAccount
        val currency = item.currency
        val itemBinding = balanceViewHolder.binding
        val viewFlipper = itemBinding.virtualAccountFlipper

        // Starts at page 0. The null branch keeps this value, and the click listener below reads
        // whatever value the when leaves here.
        var currentView = initialPage

        // Example: status "approved", currency "EUR" and flag "old" show page 2, load the EUR icon
        // into vaImage3, make noticeContainer3 visible, and a tap calls createWallet(2, item).
        when (account?.status){
            "processing" -> {
                // Show processing
                currentView = 1
                itemBinding.virtualAccountFlipper.displayedChild = currentView
                // Only these four currency codes load an icon. Any other currency leaves vaImage2
                // unchanged.
                when(currency){
                    "USD" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(usdIcon)
                    }
                    "EUR" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(eurIcon)
                    }
                    "GBP" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(gbpIcon)
                    }
                    "NGN" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(ngnIcon)
                    }
                }
            }
            "ignored" -> {
                // Show processing
                currentView = 1
                itemBinding.virtualAccountFlipper.displayedChild = currentView
                when(currency){
                    "USD" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(usdIcon)
                    }
                    "EUR" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(eurIcon)
                    }
                    "GBP" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(gbpIcon)
                    }
                    "NGN" -> {
                        itemBinding.vaImage2.loadRoundedResourceImage(ngnIcon)
                    }
                }
            }
            "approved" -> {
                // The notice is shown only for flag "old". The flags "new", null or anything else
                // hide it. A null account never reaches this branch, because its status reads as
                // null.
                if (account?.flag == "new"){
                    itemBinding.noticeContainer3.visibility = View.GONE
                } else if (account?.flag == "old"){
                    itemBinding.noticeContainer3.visibility = View.VISIBLE
                } else {
                    itemBinding.noticeContainer3.visibility = View.GONE
                }
                // Show account
                currentView = 2
                itemBinding.virtualAccountFlipper.displayedChild = currentView
                when(currency){
                    "USD" -> {
                        itemBinding.vaImage3.loadRoundedResourceImage(usdIcon)
                    }
                    "EUR" -> {
                        itemBinding.vaImage3.loadRoundedResourceImage(eurIcon)
                    }
                    "GBP" -> {
                        itemBinding.vaImage3.loadRoundedResourceImage(gbpIcon)
                    }
                    "NGN" -> {
                        itemBinding.vaImage3.loadRoundedResourceImage(ngnIcon)
                    }
                }
            }
            // Reached both when the account is null and when its status is null.
            null -> {
                // No account or no status
                viewFlipper.displayedChild = currentView
            }
            else -> {
                // Any other status shows the first page
                currentView = initialPage
                viewFlipper.displayedChild = currentView
            }
        }

        itemBinding.name.text = "${item.walletType} →"
        itemBinding.name3.text = item.walletType

        itemBinding.icon.loadImageWithPlaceholder(item.accountHolder, R.color.avatarViewBg)
        itemBinding.icon3.loadImageWithPlaceholder(item.accountHolder, R.color.avatarViewBg)


        val context = itemBinding.root.context

        // Both strings take the currency code as their format argument, and they are set whichever
        // page is displayed.
        itemBinding.description.text = context.getString(R.string.create_a_foreign_account, currency)

        itemBinding.description2.text = context.getString(R.string.request_being_processed, currency)
        // The page 0 image is loaded for every status, while vaImage2 and vaImage3 are set only in
        // their own branches above.
        when(currency){
            "USD" -> {
                itemBinding.vaImage.loadRoundedResourceImage(usdIcon)
            }
            "EUR" -> {
                itemBinding.vaImage.loadRoundedResourceImage(eurIcon)
            }
            "GBP" -> {
                itemBinding.vaImage.loadRoundedResourceImage(gbpIcon)
            }
            "NGN" -> {
                itemBinding.vaImage.loadRoundedResourceImage(ngnIcon)
            }
        }

        // Captures currentView as it stands after this bind, so the callback reports page 0, 1 or
        // 2 for the current item.
        val listener = View.OnClickListener {
            interaction.createWallet(currentView, item)
        }

        // Each bind replaces the previous listener, so a recycled holder reports its new item and
        // page.
        balanceViewHolder.flipper.setOnClickListener(listener)
    }

    inner class BalanceViewHolder(
        val binding: ItemVaRowBinding,
        val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            // The whole row is made clickable, but taps that land on the flipper go to the
            // listener set in onBindViewHolder.
            itemView.setOnClickListener(this)
        }

        val flipper: View = itemView.findViewById(R.id.virtualAccountFlipper)

        override fun onClick(v: View) {
            // Returns early while the holder has no adapter position, so getItem is never called
            // with NO_POSITION.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val position = bindingAdapterPosition
            val item = getItem(position)
        }
    }

    interface Interaction {
        /**
         * pos is the flipper page that was shown when the row was bound, not the adapter position.
         */
        fun createWallet(pos: Int, item: WalletBalance)
    }

    class WalletBalanceDC : DiffUtil.ItemCallback<WalletBalance>() {
        /**
         * Rows are matched by walletId, so an entry with a different id counts as a new row rather
         * than an update.
         */
        override fun areItemsTheSame(oldItem: WalletBalance, newItem: WalletBalance): Boolean {
            return oldItem.walletId == newItem.walletId
        }

        override fun areContentsTheSame(oldItem: WalletBalance, newItem: WalletBalance): Boolean {
            return oldItem == newItem
        }
    }

    companion object{
        /**
         * The page index used when an account has no status or an unrecognised one.
         */
        const val initialPage = 0
    }
}
