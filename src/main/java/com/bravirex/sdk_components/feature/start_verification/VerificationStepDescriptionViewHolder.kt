/*
 * Fills one step row: it styles the text from the appearance settings, then shows either a bundled
 * icon and string or a remote icon and server-supplied text.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager

internal class VerificationStepDescriptionViewHolder(
    view: View,
    private val appearanceManager: AppearanceManager,
) :
    RecyclerView.ViewHolder(view) {
    /**
     * Typeface and text colour are applied on every bind, before the text is set.
     */
    fun onBind(verificationStepDescription: VerificationStepDescription) = with(itemView) {
        val tvDocumentDescription = findViewById<TextView>(R.id.tvVerificationSteps)
        appearanceManager.applyTypefaces(tvDocumentDescription)
        tvDocumentDescription.setTextColor(appearanceManager.appearanceData.textColor)

        val translation = verificationStepDescription.translation
        val imageUri = verificationStepDescription.imageURI

        // Entries with neither imageURI nor translation count as local and use the resource ids.
        // If either is set, the remote branch runs: a missing URI falls back to the metamap_ic_doc
        // icon, and a missing translation falls back to the custom input title.
        if (imageUri == null && translation == null) {
            val image = verificationStepDescription.image
            image?.let {
                findViewById<ImageView>(R.id.ivVerificationStep).setImageResource(
                    it
                )
            }
            verificationStepDescription.description?.let { tvDocumentDescription.setText(it) }
        } else {
            imageUri?.let {
                val ivVerificationStep = findViewById<ImageView>(R.id.ivVerificationStep)
                // Remote icons are SVGs, so the loader needs the SVG decoder
                val imageLoader = ImageLoader.Builder(ivVerificationStep.context)
                    .components { add(SvgDecoder.Factory()) }
                    .build()
                // The image loads asynchronously, so the icon appears after onBind returns. On
                // success the decoded drawable is set on the same ImageView.
                val request = ImageRequest.Builder(ivVerificationStep.context)
                    .data(it)
                    .target(ivVerificationStep)
                    .target(onSuccess = { result -> ivVerificationStep.setImageDrawable(result) })
                    .build()
                imageLoader.enqueue(request)
            } ?: run {
                findViewById<ImageView>(R.id.ivVerificationStep).setImageDrawable(
                    ContextCompat.getDrawable(this.context, R.drawable.metamap_ic_doc)
                )
            }
            tvDocumentDescription.text =
                translation ?: this.context.getString(R.string.metamap_custom_input_title)
        }
    }
}
