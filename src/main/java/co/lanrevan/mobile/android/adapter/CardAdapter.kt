/*
 * Lists saved cards, each showing its brand with last4 and a scheme image, plus an options button
 * that reports the row position to onItemClick. CardItems come in through submitList and are
 * matched by id in UserBeneficiaryItemDC.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.ItemCardBinding
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.shared.domain.model.CardItem

class CardAdapter(
    val onItemClick: (Int) -> Unit
) : ListAdapter<CardItem, RecyclerView.ViewHolder>(UserBeneficiaryItemDC()) {


    inner class BankTransferViewHolder(val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_card,
                parent,
                false
            )
        val binding = ItemCardBinding.bind(view)
        return BankTransferViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardHolder = holder as BankTransferViewHolder
        val card = getItem(position)
        with(cardHolder) {
            with(binding) {

                // With a null brand, neither cardNumberTv nor cardScheme is set, so a recycled
                // holder keeps what it last showed.
                card.brand?.let { brand ->
                    val cardBrand = brand
                    // Example: brand "Visa" and last4 "1234" give "Visa 1234"; a null last4 is
                    // printed as "null" by the template.
                    cardNumberTv.text = "${cardBrand} ${card.last4}"
                    // The check ignores case and matches anywhere in the name, so "VISA" and "Visa
                    // Debit" both get R.drawable.verve; every other brand gets R.drawable.mc.
                    if (brand.lowercase().contains("visa")) {
                        cardScheme.loadRoundedResourceImage(R.drawable.verve)
                    } else {
                        cardScheme.loadRoundedResourceImage(R.drawable.mc)
                    }
                }

                // As in BeneficiaryAdapter, the position is read at tap time and can be -1
                // (NO_POSITION) if the row has left the adapter.
                optionsBtn.setOnClickListener {
                    onItemClick.invoke(bindingAdapterPosition)
                }


            }
        }


    }

    /**
     * areContentsTheSame compares whole items and areItemsTheSame compares only id.
     */
    class UserBeneficiaryItemDC : DiffUtil.ItemCallback<CardItem>() {
        override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
