/*
 * Shows CustomBSData entries as occupation rows with a name, an optional abbreviation and a
 * selected or unselected background, and passes the tapped row's id and key to onItemClick. Rows
 * use view binding: onCreateViewHolder inflates item_occupations_row and wraps it in
 * ItemOccupationsRowBinding, and bind reads every view from that binding. CustomBSDataDC diffs
 * submitted lists: the same id means the same row, and full equality decides whether it is
 * redrawn.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.ItemOccupationsRowBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable

class OccupationsAdapter(
    val onItemClick: (String, String) -> Unit
) : ListAdapter<CustomBSData, RecyclerView.ViewHolder>(
    CustomBSDataDC()
) {

    /**
     * For example, an item whose selected flag flips keeps its id, so it is updated in place
     * rather than removed and re-added.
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
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BalanceViewHolder(
            ItemOccupationsRowBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_occupations_row,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is BalanceViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    companion object {
        const val defaultViewType = 0
    }

    inner class BalanceViewHolder constructor(private val binding: ItemOccupationsRowBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CustomBSData) {
            binding.apply {
                // The listener looks the item up by position at click time instead of using the
                // bound item; a null id or key reaches onItemClick as an empty string instead of
                // throwing.
                root.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val clicked = getItem(position)
                    onItemClick(
                        clicked.id?:"",
                        clicked.key?:""
                    )
                }
                currencyName.text = item.title

                // Both states set a drawable, so a recycled row never keeps the previous row's
                // background.
                val selectionState =
                    if (item.selected) R.drawable.custom_selected_balance else R.drawable.custom_select_balance

                loadBackgroundDrawable(parentLayout, selectionState)

                // Show and hide both run on each bind because a holder may be reused for an item
                // with the other case; a null description hides the abbreviation.
                item.description?.let {
                    show(currencyAbbr)
                    currencyAbbr.text = it
                }?: kotlin.run {
                    hide(currencyAbbr)
                }

            }
        }
    }

}
