package co.lanrevan.mobile.android.sdk

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * The platform's PDF renderer runs native code (PDFium) the JVM host lacks, and Robolectric ships
 * no shadow of it: this one stands in with the members the e-sign screen calls. It reads the
 * file's page count (its /Type /Page objects) and page size (its first /MediaBox); rendering
 * leaves the bitmap as it is.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    private var pageCount = 0
    var pageWidth = 612
    var pageHeight = 792

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pageCount = Regex("/Type\\s*/Page\\b").findAll(text).count()
        Regex("/MediaBox\\s*\\[\\s*([\\d.]+)\\s+([\\d.]+)\\s+([\\d.]+)\\s+([\\d.]+)").find(text)?.groupValues?.let {
            pageWidth = (it[3].toFloat() - it[1].toFloat()).toInt()
            pageHeight = (it[4].toFloat() - it[2].toFloat()).toInt()
        }
    }

    @Implementation
    protected fun getPageCount(): Int = pageCount

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        require(index in 0 until pageCount) { "Invalid page index" }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))
    }

    @Implementation
    protected fun close() = input.close()

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private lateinit var document: ShadowPdfRenderer

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            document = Shadow.extract(renderer)
        }

        @Implementation
        protected fun getWidth(): Int = document.pageWidth

        @Implementation
        protected fun getHeight(): Int = document.pageHeight

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = Unit

        @Implementation
        protected fun close() = Unit
    }
}
