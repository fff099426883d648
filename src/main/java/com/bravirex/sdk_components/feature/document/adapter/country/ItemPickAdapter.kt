/*
 * Shows a picker's rows in one row layout: headers, whose item is null, and items, whose item is
 * set. The picker hands rows in through submitItems and receives taps through onItemClick.
 * DiffUtil compares rows by equality.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Country

/**
 * Missing from the tree; written from its callers (the country and state pickers): the pick list,
 * headers and items, one metamap_item_country_pick row each; a tap on an item reports it.
 */
internal class ItemPickAdapter<T>(
    private val appearanceManager: AppearanceManager,
) : ListAdapter<ItemWrapper<T>, ItemPickAdapter.ItemViewHolder>(object : DiffUtil.ItemCallback<ItemWrapper<T>>() {
    /**
     * Identity and contents both use equality, so a row whose values change is diffed as one
     * removal plus one insertion.
     */
    override fun areItemsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>) = oldItem == newItem
    override fun areContentsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>) = oldItem == newItem
}) {

    // Does nothing until the picker sets it; only item rows call it.
    var onItemClick: (T) -> Unit = {}

    fun submitItems(items: List<ItemWrapper<T>>) = submitList(items)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitle)
    }

    // The wrapper's type becomes the view type, but every type inflates the same layout.
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.metamap_item_country_pick, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val row = getItem(position)
        val item = row.item
        appearanceManager.applyTypefaces(holder.title)
        holder.title.text = when {
            // A header shows the suggested label for title key "title_type_suggested" and the
            // all-countries label for any other key.
            item == null -> holder.itemView.context.getString(
                if (row.titleKey == "title_type_suggested") R.string.metamap_label_suggested_countries else R.string.metamap_label_allCountries
            )
            // A Country shows its name; any other item shows its toString.
            item is Country -> item.name
            else -> item.toString()
        }
        // Headers get a null listener, so a recycled holder doesn't keep an earlier item's click.
        holder.itemView.setOnClickListener(if (item == null) null else View.OnClickListener { onItemClick(item) })
    }
}
