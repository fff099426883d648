/*
 * Shows one row per Language value in a RecyclerView and marks as checked the row whose code
 * equals languageCode. onCreateViewHolder inflates the row layout and wraps it in
 * LanguageViewHolder, which looks up the row's views and reads colors from appearanceManager once.
 * onBindViewHolder then sets the title, colors, checked state, tag and click listener for each
 * position. languageCode is a public var, so it can be changed from outside; a row shows a new
 * value only after it is bound again.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageClickListener
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData

internal class LanguageAdapter(
    var languageCode: String?,
    private val appearanceManager: AppearanceManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once, so each position maps to the same enum entry, in declaration order, for the
     * adapter's whole life.
     */
    val languages = Language.values()

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds; any other ViewHolder
        // type would throw ClassCastException.
        val viewHolder = holder as LanguageViewHolder
        val item = languages[position]
        // Matching is by plain string equality, so every row whose code equals languageCode is
        // checked.
        val isChecked = item.code == languageCode
        viewHolder.headingView.also {
            appearanceManager.applyTypefaces(it)
        }.text = viewHolder.itemView.context.getString(item.titleResId)
        viewHolder.headingView.setTextColor(viewHolder.textColor)
        // The unchecked and checked states both map to primaryColor, so the tint stays the same
        // and only the check mark shows the selection.
        viewHolder.radioButton.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                viewHolder.appearanceData.primaryColor,
                viewHolder.appearanceData.primaryColor
            )
        )
        viewHolder.radioButton.isChecked = isChecked
        // Setting selection on the whole row lets a state-based drawable on the row follow the
        // radio button.
        viewHolder.itemView.isSelected = isChecked
        viewHolder.containerView.backgroundTintList = ColorStateList.valueOf(
            viewHolder.containerTint
        )
        // The tag carries the language code, so code holding only the row view can find its
        // language.
        viewHolder.itemView.tag = item.code
        // A new listener is made on each bind and holds this adapter, the item and the position at
        // bind time.
        viewHolder.itemView.setOnClickListener(LanguageClickListener(item, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.metamap_item_language, parent, false)
        return LanguageViewHolder(view)
    }

    /**
     * Inner, so it can reach appearanceManager. The Int colors are copied when the holder is
     * created, so a recycled holder keeps the colors it was created with.
     */
    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headingView: TextView = itemView.findViewById(R.id.tvHeadingLanguage)
        val radioButton: RadioButton = itemView.findViewById(R.id.rbItem)
        val containerView = itemView.findViewById<LinearLayout>(R.id.container_language)
        val appearanceData: AppearanceData = appearanceManager.appearanceData

        @ColorInt
        val containerTint: Int = appearanceData.backgroundColor

        @ColorInt
        val textColor: Int = appearanceData.textColor
    }
}
