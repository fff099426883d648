/*
 * Lists countries for a bottom sheet and reports a tapped country through onCountrySelected. Each
 * bind stores the country on its holder, and the click listener set when the holder is created
 * reads that stored country. sheetType, fixed at construction, decides which text fields are
 * filled.
 */
package co.lanrevan.mobile.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.Country
import co.lanrevan.mobile.android.utils.BottomSheetTypes

class SelectCountryCodeAdapter(
    private val context: Context,
    private val sheetType: BottomSheetTypes?,
    private val onCountrySelected: (Country) -> Unit
) : ListAdapter<Country, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * -1 equals no adapter position, so the highlight branch in onBindViewHolder applies only to a
     * position equal to this value.
     */
    private val selectedPosition = -1 // -1 means no item is selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.currency_code_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).country = getItem(position)

        val codeView = holder.codeView
        val nameView = holder.nameView

        // The country sheet shows the name plus the phone code in parentheses. The dial-code sheet
        // sets only the name and leaves codeView unchanged. A null or any other type writes no
        // text at all.
        when (sheetType) {
            BottomSheetTypes.COUNTRY_BOTTOM_SHEET -> {
                nameView.text = holder.country.name
                codeView.text = "(${holder.country.phoneCode})"
            }
            BottomSheetTypes.COUNTRY_DIAL_CODE_BOTTOM_SHEET -> {
                nameView.text = holder.country.name // Display name for code view
            }
            else -> {}
        }
        // A matching row gets the accent background and white text for both labels.
        if (selectedPosition == position) {
            // Update the background color based on selection status
            holder.itemBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            nameView.setTextColor(context.resources.getColor(R.color.colorWhite))
            codeView.setTextColor(context.resources.getColor(R.color.colorWhite))
        }
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val nameView: TextView = view.findViewById(R.id.countryName)
        val codeView: TextView = view.findViewById(R.id.countryCode)
        val itemBackground: ConstraintLayout = view.findViewById(R.id.item_bg)
        /**
         * Assigned in onBindViewHolder, which runs before the row is shown and can be tapped, so
         * onClick always reads the country bound most recently.
         */
        lateinit var country: Country

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onCountrySelected(country)
        }
    }

    /**
     * Items are matched by full equality, and their contents count as unchanged when the names are
     * equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem == newItem // Compare items based on equality
        }

        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem.name == newItem.name // Compare by country name
        }
    }

}
