/*
 * Shows a list of plain strings as beneficiary rows, each with a last-name label, a first-name
 * label and an avatar. Lists go to the ListAdapter base, which diffs the old and new list with
 * StringDC. It gets one StringsViewHolder per visible row, inflated from
 * item_frequent_beneficiary, and fills each row through the private bind extension. Taps on a row
 * are caught by the holder itself, which looks up the string at its current adapter position.
 */
package co.lanrevan.mobile.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.utils.AvatarView

class FrequentBeneficiaryAdapter :
    ListAdapter<String, RecyclerView.ViewHolder>(StringDC()) {

    /**
     * A string has no identity apart from its value, so both checks compare by value and two equal
     * strings in one list cannot be told apart by the diff.
     */
    class StringDC : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored; attachToRoot is false because the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_frequent_beneficiary,
            parent,
            false
        )
        return StringsViewHolder(view)
    }

    inner class StringsViewHolder (view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val lastNameView: TextView = view.findViewById(R.id.beneficiary_last_name)
        val firstNameView: TextView = view.findViewById(R.id.beneficiary_first_name)
        val avatarView: AvatarView = view.findViewById(R.id.beneficiary_image)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // NO_POSITION means the row was removed or the adapter is mid-update, and getItem on
            // index -1 would throw.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val clicked = getItem(bindingAdapterPosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only StringsViewHolder is ever created here, so other holder types are simply left
        // unbound.
        when (holder) {
            is StringsViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * The string fills the last-name label and is also the first name argument to loadAvatar, with
     * a fixed first-name text and fixed black and white colour resources.
     */
    private fun StringsViewHolder.bind(item: String) = with(itemView) {

        val text = item
        lastNameView.text = item
        firstNameView.text = "Doe"
        avatarView.loadAvatar(text, "Doe", "", R.color.colorBlack, R.color.colorWhite)
    }

}
