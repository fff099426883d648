/*
 * Lists CustomBSData entries as selectable rows with a title, description, icon and selection
 * background, and reports the chosen row's id and key through Interaction.createWallet. The
 * ListAdapter base diffs submitted lists with CustomBSDataDC, onCreateViewHolder inflates
 * item_generic_row into a BalanceViewHolder, and onBindViewHolder hands each item to its bind. A
 * tap can reach createWallet two ways: the whole-row listener in onClick, which reads the item at
 * click time, or the parentLayout listener set in bind, which closes over the bound item. Both
 * force id and key with !!, so an item with either one null throws when tapped.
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
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.loadBackgroundDrawable
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class GenericSheetAdapter(
    private val interaction: Interaction?
) : ListAdapter<CustomBSData, RecyclerView.ViewHolder>(
    CustomBSDataDC()
) {

    /**
     * Rows match by id, so a changed title or selection on the same id is drawn as an update of
     * that row; content equality uses CustomBSData's equals.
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
        // The interaction is handed to each holder so its click paths can call it directly.
        return BalanceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_generic_row,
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

    companion object {
        const val defaultSelectionType = 0
    }

    /**
     * Inner so onClick can reach the adapter's getItem.
     */
    inner class BalanceViewHolder constructor(
        itemView: View,
        val interaction: Interaction?
    ): RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val descriptionView: TextView = itemView.findViewById(R.id.desc)
        private val parentLayout: View = itemView.findViewById(R.id.parent_layout)
        private val iconView: ImageView = itemView.findViewById(R.id.icon)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: CustomBSData) = with(itemView) {

            titleView.text = item.title
            descriptionView.text = item.description

            // image holds a number as text; toInt throws on a non-numeric value, and a null image
            // passes null on to the loader.
            iconView.loadRoundedResourceImage(
                item.image?.toInt()
            )

            // Unselected rows pass a null drawable, so this call gives them no selection
            // background.
            val selectionState =
                if (item.selected) R.drawable.custom_selected_balance else null
            loadBackgroundDrawable(parentLayout, selectionState)

            // Replaced on every bind, so a recycled holder reports the item it now shows.
            parentLayout.setOnClickListener {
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

}
