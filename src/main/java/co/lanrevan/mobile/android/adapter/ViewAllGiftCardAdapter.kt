/*
 * Shows a searchable list of BillOperatorApp entries, with each row showing the operator name and
 * logo, and reports row taps through Interaction. Filtering works from the items property rather
 * than from the displayed list: performFiltering builds a subset of items, and publishResults
 * submits that subset to ListAdapter. For this reason items must hold the full list before
 * filtering gives results. A blank query submits items unchanged.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.utils.loadAvatarImage

class ViewAllGiftCardAdapter(private val interaction: Interaction) : ListAdapter<BillOperatorApp, RecyclerView.ViewHolder>(
    BillOperatorDC()), Filterable {

    interface Interaction {
        fun onActionClicked(item: BillOperatorApp)
    }

    class BillOperatorDC : DiffUtil.ItemCallback<BillOperatorApp>() {
        override fun areItemsTheSame(oldItem: BillOperatorApp, newItem: BillOperatorApp): Boolean {
            // Two items count as the same only when they are fully equal, while their contents are
            // compared by operatorId alone.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BillOperatorApp, newItem: BillOperatorApp): Boolean {
            return oldItem.operatorId == newItem.operatorId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card_view_all, parent, false)
        return BillOperatorViewHolder(view, interaction)
    }
    
    /**
     * The source list for getFilter. Submitting a list to the adapter does not change it.
     */
    var items: List<BillOperatorApp> = listOf()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matching is a case-insensitive substring search on operatorName, so "mtn"
                // matches "MTN Nigeria". With a non-blank query, a null operatorName in items
                // throws because of the !!.
                val filteredlist = if (constraint.isNullOrBlank()) {
                    items
                } else {
                    items.filter { extendedBillOperator ->
                        extendedBillOperator.operatorName!!.contains(constraint, true)
                    }
                }
                return FilterResults().apply { values = filteredlist }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The safe cast gives null when values is not a list, and submitList(null) then
                // empties the displayed list.
                submitList(results?.values as? List<BillOperatorApp>)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BillOperatorViewHolder
        val item = getItem(position)
        holder.itemView.apply {
            holder.title.text = item.operatorName
            loadAvatarImage(holder.icon, item.logo)
        }
    }

    /**
     * Declared inner so that onClick can call the adapter's getItem.
     */
    inner class BillOperatorViewHolder (itemView: View, private val listener: Interaction?): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val title: TextView = itemView.findViewById(R.id.title)
        val icon: ImageView = itemView.findViewById(R.id.icon)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Ignores taps while the holder has no adapter position. Otherwise the item passed on
            // is the one currently shown at that position, which may come from a filtered list.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val position = bindingAdapterPosition
            val item = getItem(position)
            listener?.onActionClicked(item)

        }

    }
  }
