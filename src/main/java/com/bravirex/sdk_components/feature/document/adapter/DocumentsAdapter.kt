/*
 * Shows a list of documents in a RecyclerView where one row can be selected, styled through the
 * appearance manager. Each row is bound from a DocumentWrapper. If any national ID in the current
 * list has a subtype title, every row shows a radio button. Otherwise each row shows an icon and a
 * card stroke, and the selected row's stroke takes the accent color. Selection state lives in the
 * wrappers' isSelected flags, which both binding and the click handler read and write. A tap
 * updates those flags, rebinds every row, then reports the document through the callback.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.feature.document.fragment.getDocumentIconRes
import com.bravirex.sdk_components.feature.document.fragment.getDocumentLabel

internal class DocumentsAdapter(
    private val appearanceManager: AppearanceManager,
    private val onDocumentClick: (Document) -> Unit
) : ListAdapter<DocumentWrapper, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.metamap_item_document, parent, false)
        return DocumentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DocumentViewHolder
        // instances.
        val documentViewHolder = holder as DocumentViewHolder
        val currentDocument = getItem(position)
        val context = documentViewHolder.itemView.context
        val tvTitle = documentViewHolder.itemView.findViewById<TextView>(R.id.tvTitle)
        val documentLabel = getDocumentLabel(context, getItem(position).document)
        tvTitle.text = documentLabel
        tvTitle.setTextColor(appearanceManager.appearanceData.textColor)
        appearanceManager.applyTypefaces(tvTitle)

        val parentLayout = documentViewHolder.itemView.findViewById<MaterialCardView>(R.id.clItemDocumentParentLayout)
        val radioButton = documentViewHolder.itemView.findViewById<RadioButton>(R.id.rbItem)
        val ivIcon = documentViewHolder.itemView.findViewById<ImageView>(R.id.ivIcon)

        // Radio buttons are used when any national id in the list has a subtype title
        var isNationalId = false
        // The mode depends on the whole list, not on this row, so every row bound from the same
        // list gets the same layout style.
        for (item in currentList) {
            val document = item.document
            if (document is NationalId && document.documentSubtypeTitle != null) {
                isNationalId = true
                break
            }
        }

        // Recycled views keep earlier colors, so the background is reset on every bind.
        parentLayout.setCardBackgroundColor(Color.TRANSPARENT)
        if (isNationalId) {
            radioButton.isVisible = true
            radioButton.isChecked = currentDocument.isSelected
            radioButton.buttonTintList = ColorStateList.valueOf(appearanceManager.appearanceData.accentColor)

            // isInvisible hides the icon but keeps its space, so rows stay aligned in both modes.
            ivIcon.isInvisible = true
            parentLayout.setStrokeColor(Color.TRANSPARENT)
        } else {
            radioButton.isInvisible = true
            ivIcon.isVisible = true
            // In icon mode, the stroke color is the only sign of selection.
            val strokeColor = if (currentDocument.isSelected) {
                appearanceManager.appearanceData.accentColor
            } else {
                ContextCompat.getColor(context, R.color.metamap_divider_color)
            }
            parentLayout.setStrokeColor(strokeColor)

            val documentIcon = getDocumentIconRes(currentDocument.document)
            ivIcon.loadImageResource(documentIcon)
        }

        // The listener captures this bind's position. Because every row is rebound after a click,
        // the captured positions stay current. For example, tapping the second of three rows sets
        // the flags to false, true, false.
        documentViewHolder.itemView.setOnClickListener {
            currentList.forEachIndexed { itemPosition, documentWrapper ->
                documentWrapper.isSelected = (position == itemPosition)
            }
            // Marks this row right away. The rebind below then clears the marks on the other rows.
            if (isNationalId) {
                radioButton.isChecked = true
            } else {
                parentLayout.setStrokeColor(appearanceManager.appearanceData.accentColor)
            }
            // The adapter does not override the payload overload of onBindViewHolder, so the
            // default one hands off to the method above and each row is fully rebound.
            notifyItemRangeChanged(0, currentList.size, true)
            // The callback runs after the flags are updated, so the listener sees the new
            // selection.
            onDocumentClick(currentDocument.document)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DocumentWrapper>() {
        /**
         * Returning false makes DiffUtil treat every old and new wrapper as different items, so a
         * submitted list is applied as removals and insertions.
         */
        override fun areItemsTheSame(oldItem: DocumentWrapper, newItem: DocumentWrapper): Boolean = false
        override fun areContentsTheSame(oldItem: DocumentWrapper, newItem: DocumentWrapper): Boolean {
            val oldDoc = oldItem.document
            val newDoc = newItem.document
            // If both documents are NationalId, they must also share the subtype id. For example,
            // two national IDs with equal id but different subtype ids compare unequal. A
            // NationalId paired with another type falls through to the id check alone.
            val nationalId = if (oldDoc is NationalId && newDoc is NationalId) {
                oldDoc.documentSubtypeId == newDoc.documentSubtypeId
            } else {
                true
            }
            return oldDoc.id == newDoc.id && nationalId
        }
    }

    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
