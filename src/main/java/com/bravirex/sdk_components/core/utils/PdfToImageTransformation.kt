/*
 * Closed set of PDF-to-image outcomes: success carrying a path, a failure, or a non-PDF input.
 */
package com.bravirex.sdk_components.core.utils

internal sealed class PdfToImageTransformation {

    data class Success(val pathToPdf: String) : PdfToImageTransformation()
    object PdfTransformationError : PdfToImageTransformation()
    data class NotPdfFile(val pathToNonPdf: String) : PdfToImageTransformation()
}
