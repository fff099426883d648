/*
 * Renders a vertical list that mixes section titles with rows that each hold their own horizontal
 * RecyclerView. The item's getViewType value picks the holder in both onCreateViewHolder and
 * onBindViewHolder. Both use the same rule, so a title-typed item always meets a
 * SectionTitleViewHolder. Click callbacks come from the items themselves and are attached during
 * bind.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.SectionedListAdapterItem
import co.lanrevan.mobile.android.utils.extension.prettifyKey

class SectionedListAdapter : ListAdapter<SectionedListAdapterItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    var items: List<SectionedListAdapterItem> = emptyList()

    /**
     * The type comes from the item itself, and onCreateViewHolder receives this value to choose
     * which layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        // Return the view type based on the item at the given position
        return getItem(position).getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewType = item.getViewType()

        // Only the value 0 is treated as a title. Every other view type is bound as a horizontal
        // section row.
        if (viewType == SectionTitleViewHolder.TITLE_VIEW_TYPE) {
            (holder as SectionTitleViewHolder).titleView.text = (item as SectionedListAdapterItem.SectionTitleItem).title.prettifyKey()
            holder.seeAllButton.apply {
                // The "see all" button is shown only when showMore is true. The listener is set
                // again on every bind, so a recycled holder calls the current item's onItemClick
                // with that item's own list.
                visibility = if(item.showMore) View.VISIBLE else View.GONE
                setOnClickListener {
                    item.onItemClick(item.items)
                }
            }

        } else {
            (holder as SectionItemViewHolder).apply {
                // Each bind copies the item list and builds a new HorizontalItemAdapter and
                // LinearLayoutManager, so nothing from a previously bound section is reused.
                val horizontalItems = (item as SectionedListAdapterItem.SectionItem).items.toMutableList()
                horizontalAdapter = HorizontalItemAdapter(horizontalItems, item.onItemClick)
                horizontalRecyclerView.adapter = horizontalAdapter
                horizontalRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The same 0 check as in onBindViewHolder decides the layout, which keeps holder and item
        // types in step.
        return if (viewType == SectionTitleViewHolder.TITLE_VIEW_TYPE) {
            SectionTitleViewHolder(inflater.inflate(R.layout.section_title_item, parent, false))
        } else {
            SectionItemViewHolder(inflater.inflate(R.layout.section_item, parent, false))
        }
    }

    /**
     * Both checks use full equality, so any changed property counts as a different item rather
     * than an update in place.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<SectionedListAdapterItem>() {
        override fun areItemsTheSame(oldItem: SectionedListAdapterItem, newItem: SectionedListAdapterItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SectionedListAdapterItem, newItem: SectionedListAdapterItem): Boolean {
            return oldItem == newItem // Compare all content properties
        }
    }

    // ViewHolder for section items
   inner  class SectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val horizontalRecyclerView: RecyclerView = itemView.findViewById(R.id.horizontalRecyclerView)
        /**
         * The adapter is assigned on each bind before it is used.
         */
        lateinit var horizontalAdapter: HorizontalItemAdapter

    }

    class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val TITLE_VIEW_TYPE = 0
        }
        val titleView: TextView = itemView.findViewById(R.id.titleTextView)
        val seeAllButton: Button = itemView.findViewById(R.id.see_all_transactions_btn)
    }
}
