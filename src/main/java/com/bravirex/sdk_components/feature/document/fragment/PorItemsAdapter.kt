/*
 * Supplies every PorType value to a spinner, using one layout for the closed selection and another
 * for the dropdown rows. Both paths go through inflateItem, which inflates a fresh view on each
 * call without reusing convertView. It then applies the AppearanceManager styling to the container
 * and sets the label from the item's labelResId.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.PorType

/**
 * Passes 0 as the layout resource because both view methods inflate their own layouts.
 */
internal class PorItemsAdapter(
    context: Context,
    private val appearanceManager: AppearanceManager
): ArrayAdapter<PorType>(context, 0, PorType.values()) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItem(R.layout.metamap_spinner_por_type, position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItem(R.layout.metamap_item_por_type, position, parent)
    }

    private fun inflateItem(resource: Int, position: Int, parent: ViewGroup): View {
        val inflate = LayoutInflater.from(context).inflate(resource, parent, false)

        val containerCl = inflate.findViewById<ViewGroup>(R.id.container)
        val label = inflate.findViewById<TextView>(R.id.tvItemPortype)

        appearanceManager.applyAppearance(containerCl)

        val item = getItem(position)
        label.apply {
            // A null item leaves the label with its layout text.
            item?.run { setText(labelResId) }
        }

        return inflate
    }
}
