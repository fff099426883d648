package com.bravirex.sdk_components.feature.esign

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemPdfDocumentBinding

/**
 * RecyclerView based PdfRenderer.
 * Shows the pages of the PDF document in a list.
 * The document is shown in a list of ImageViews, each displaying a single PDF page.
 * The pages are rendered lazily as they become visible on screen.
 */
class PdfAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = renderer.pageCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pdfHolder = holder as PdfViewHolder
        // Open each page lazily as holders become visible.
        val page = renderer.openPage(position)
        var bmp: Bitmap
        // A zero page height or a non-positive target width would give an empty bitmap, so the
        // holder is cleared instead.
        if (pageWidth > 0 && page.height > 0) {
            // use closes the page after rendering, so the next openPage call can succeed.
            page.use {
                // Height keeps the page's aspect ratio. For example, pageWidth 1080 with a 612x792
                // page gives 1080 / 612 * 792 = 1397.6, truncated to 1397.
                bmp = Bitmap.createBitmap(
                    pageWidth,
                    (pageWidth / page.width.toFloat() * page.height).toInt(),
                    Bitmap.Config.ARGB_8888
                )

                Canvas(bmp).also {
                    // render draws onto the existing pixels, so a white fill makes the page's
                    // transparent areas show as white.
                    it.drawColor(Color.WHITE)
                    it.drawBitmap(bmp, 0f, 0f, null)
                }
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
            pdfHolder.binding.image.setImageBitmap(bmp)
        } else {
            // Only one page may be open at a time, so release it even when nothing is rendered.
            page.close()
            // Holders are recycled, so clearing stops a previous page's bitmap from showing here.
            pdfHolder.binding.image.setImageBitmap(null)
        }
    }

    // Create a new View Holder object
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        binding = MetamapItemPdfDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdfViewHolder(binding)
    }

    /** Our implementation of a RecyclerView ViewHolder */
    class PdfViewHolder(val binding: MetamapItemPdfDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    private lateinit var binding: MetamapItemPdfDocumentBinding
}
