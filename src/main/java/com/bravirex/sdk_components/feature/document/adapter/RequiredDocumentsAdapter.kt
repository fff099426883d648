/*
 * Lists the documents required by several verification steps, numbering each step. A lazily built
 * flat list lays out each step's acceptable documents in order. The first document of a step is a
 * root row that shows the step's number badge. Later documents are alternatives that share the
 * root's number, hide the badge and show the "or" label. Binding reads only that list and the
 * given appearance colors.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapItemRequiredDocumentsBinding
import com.bravirex.sdk_components.common.models.clean.RequiredDocument
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.feature.document.fragment.getDocumentIconRes
import com.bravirex.sdk_components.feature.document.fragment.getDocumentLabel

internal class RequiredDocumentsAdapter(
    private val documents: List<DocumentVerificationStep>,
    private val appearanceData: AppearanceData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Example: steps [A, B] and [C] give (1, root, A), (1, alternative, B) and (2, root, C). The
     * counter increments only after a root is added. A step with no acceptable documents adds no
     * rows and uses no number.
     */
    private val requiredDocumentsItems by lazy {
        var index = 1
        val listContent = mutableListOf<RequiredDocument>()
        for (item in documents) {
            for ((innerIndex, innerItem) in item.acceptableDocuments.withIndex()) {
                val isMainDoc = innerIndex == 0
                listContent.add(
                    RequiredDocument(
                        index = index,
                        isRoot = isMainDoc,
                        doc = innerItem
                    )
                )
                if (isMainDoc) {
                    index++
                }
            }
        }
        listContent
    }

    /**
     * Each inflation overwrites this field. Binding reads each holder's own binding, not this
     * field.
     */
    private lateinit var binding: MetamapItemRequiredDocumentsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = MetamapItemRequiredDocumentsBinding.inflate(inflater, parent, false)
        return RequiredDocumentsViewHolder(binding)
    }

    /**
     * The first call builds the lazy list; later calls reuse it.
     */
    override fun getItemCount(): Int = requiredDocumentsItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val requiredDocumentsViewHolder = holder as RequiredDocumentsViewHolder
        val item = requiredDocumentsItems[position]
        val context = requiredDocumentsViewHolder.itemView.context
        requiredDocumentsViewHolder.binding.apply {
            tvDocumentType.setTextColor(appearanceData.textColor)
            tvOrDoc.setTextColor(appearanceData.textColor)
            with(tvDocumentType) {
                val documentLabel = getDocumentLabel(context, item.doc)
                text = documentLabel
            }
            val documentIcon = getDocumentIconRes(item.doc)
            ivDocument.setImageResource(documentIcon)
            tvOrDoc.apply {
                // Only alternative rows show the "or" label, which links them to the root row
                // above.
                val showOrDocLabel = !item.isRoot
                isVisible = showOrDocLabel
                text = context.getString(R.string.metamap_label_or).lowercase()
            }
            tvDocIndex.apply {
                // isInvisible keeps the badge's space, so an alternative's label lines up with its
                // root's. The index text is still set even when hidden.
                isInvisible = !item.isRoot
                text = item.index.toString()
                setTextColor(appearanceData.textColor)
                setBackgroundTintList(ColorStateList.valueOf(appearanceData.badgeBackgroundColor))
            }
        }
    }

    class RequiredDocumentsViewHolder(val binding: MetamapItemRequiredDocumentsBinding) : RecyclerView.ViewHolder(binding.root)
}
