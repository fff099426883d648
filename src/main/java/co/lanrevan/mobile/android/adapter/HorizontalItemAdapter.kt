/*
 * Shows a fixed list of bill operators in a horizontal row, each with its name, a logo and a
 * fallback text label. The list is given once in the constructor and is never replaced here, so
 * getItemCount and onBindViewHolder index it directly and no diffing takes place. Each bind
 * chooses between the logo and the text label, then reattaches the click listener that hands the
 * operator to onItemClick.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.loadRoundedThumbnail

class HorizontalItemAdapter(
    private val items: List<BillOperatorApp>,
    val onItemClick: (BillOperatorApp) -> Unit
) : RecyclerView.Adapter<HorizontalItemAdapter.ViewHolder>() {

    /**
     * Looks up the three views once per inflated row, so binds do not repeat findViewById.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val titleView: TextView = view.findViewById(R.id.title)
        val defaultTextView:TextView = view.findViewById(R.id.default_text)
        val iconView:ImageView = view.findViewById(R.id.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.horizontal_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val operator = items[position]
        holder.titleView.text = operator.operatorName

        // Operators with the placeholder logo show their name instead
        val isDefault = operator.logo == "https://media.sochitel.com/img/operators/0.png"
        if (isDefault) {
            // An empty string clears any logo a recycled holder still shows before the name label
            // takes its place.
            holder.iconView.loadRoundedThumbnail("")
            holder.defaultTextView.text = operator.operatorName
            show(holder.defaultTextView)
        }else {
            // Must be reset here because a holder recycled from a placeholder row still has the
            // label shown; INVISIBLE keeps the label's space in the layout, unlike GONE.
            holder.defaultTextView.visibility = View.INVISIBLE
            holder.iconView.loadRoundedThumbnail(operator.logo)
        }

        // Set on every bind so a recycled holder reports the operator it now shows, not the one it
        // was first bound to.
        holder.itemView.setOnClickListener { onItemClick(operator) }
    }

    override fun getItemCount() = items.size
}
