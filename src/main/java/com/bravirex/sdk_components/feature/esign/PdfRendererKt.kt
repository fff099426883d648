package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import androidx.recyclerview.widget.RecyclerView

/**
 * Missing from the tree; written from its caller (SignDocFragment): shows the rendered pages of the
 * document, one PdfAdapter row each, as wide as the list.
 */
internal fun RecyclerView.setPdfRenderer(renderer: PdfRenderer) {
    adapter = PdfAdapter(renderer, width - paddingLeft - paddingRight)
}
