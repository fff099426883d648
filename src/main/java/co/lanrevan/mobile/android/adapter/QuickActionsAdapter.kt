/*
 * Shows quick actions from Resource items, each with a header text and a rounded icon, and passes
 * the tapped action's id to Interaction.onActionClicked. The ListAdapter base diffs submitted
 * lists with ResourceDC, onCreateViewHolder inflates item_quick_action into a ResourcesViewHolder,
 * and that holder listens for taps on its whole row. Binding only sets views, and the item is
 * looked up again by position when a tap arrives.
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
import co.lanrevan.mobile.android.model.Resource
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class QuickActionsAdapter(
    private val interaction: Interaction?
) : ListAdapter<Resource, RecyclerView.ViewHolder>(
    ResourceDC()
) {

    /**
     * Identity is whole-object equality and content compares only id; DiffUtil asks about content
     * only for pairs it already judged the same item.
     */
    class ResourceDC : DiffUtil.ItemCallback<Resource>() {
        override fun areItemsTheSame(oldItem: Resource, newItem: Resource): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Resource, newItem: Resource): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ResourcesViewHolder(
            LayoutInflater.from(parent.context).inflate(
            R.layout.item_quick_action,
            parent,
            false
        ),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResourcesViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    inner class ResourcesViewHolder constructor(
        itemView: View,
        private val interaction: Interaction?
    ): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val headerView: TextView = itemView.findViewById(R.id.resources_header)
        private val iconView: ImageView = itemView.findViewById(R.id.icon)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: Resource) {
            // Clearing first stops a recycled holder from keeping the previous action's header
            // when this title is null.
            headerView.text = null
            item.title?.let { headerView.setText(it) }

            iconView.loadRoundedResourceImage(
                item.icon
            )

        }

        override fun onClick(item: View?) {
            // Ignores a tap that arrives after the row left the adapter, when no item exists for
            // the position.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val clicked = getItem(bindingAdapterPosition)

            // id is passed as it stands, so a Resource without an id reaches the callback as null.
            interaction?.onActionClicked(
                clicked?.id
            )
        }
    }

    /**
     * Takes a nullable id, so implementations must handle an action without one.
     */
    interface Interaction{
        fun onActionClicked(id: Int?)
    }

}
