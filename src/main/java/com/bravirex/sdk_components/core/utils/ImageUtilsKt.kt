/*
 * Prepares document images for upload. It builds JPEG paths in the metaMapData folder, picks a
 * target edge size per document type, downsamples and orients photos, copies selected EXIF tags
 * onto rewritten files, renders a PDF's first page to a JPEG, and loads files or drawables into
 * ImageViews with Coil. Decoding and PDF rendering report their outcome as sealed result types, so
 * callers branch on the result rather than catch exceptions.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.exifinterface.media.ExifInterface
import coil.Coil
import coil.request.ImageRequest
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.min

/**
 * Each call goes through getMetaMapDataDir, so the folder exists before any file is written to the
 * path.
 */
internal fun Context.getImageFilePath(fileName: String): String =
    "${AppFileManager.getMetaMapDataDir(this)}/$fileName.jpg"

/**
 * The name is the current time in milliseconds, so two calls within the same millisecond produce
 * the same path.
 */
internal fun Context.createImageFilePath(): String =
    getImageFilePath(System.currentTimeMillis().toString())

internal fun getMaxImageSize(documentId: String, isBackSupported: Boolean): Int =
    when (documentId) {
        "proof-of-residency" -> 1200
        else -> if (isBackSupported) 900 else 600
    }

/**
 * Writes this bitmap to scaledImagePath as a quality-100 JPEG, then copies each listed EXIF tag
 * found in the source file onto the new file.
 */
internal fun Bitmap.saveBitmapWithExif(srcFilePath: String, scaledImagePath: String) {
    val out = FileOutputStream(scaledImagePath)
    this.compress(Bitmap.CompressFormat.JPEG, 100, out)
    out.close()

    // Orientation is not in this list, so the rewritten file does not carry the source's
    // orientation tag.
    val attributes = arrayOf(
        "LensModel",
        "LensMake",
        "SubjectDistanceRange",
        "FocalLengthIn35mmFilm",
        "SceneCaptureType",
        "Contrast",
        "Saturation",
        "Sharpness",
        "DigitalZoomRatio",
        "ExposureMode",
        "CustomRendered",
        "SceneType",
        "SensingMethod",
        "InteroperabilityIndex",
        "PixelXDimension",
        "PixelYDimension",
        "ColorSpace",
        "FlashpixVersion",
        "SubSecTime",
        "SubSecTimeDigitized",
        "SubSecTimeOriginal",
        "MeteringMode",
        "SubjectDistance",
        "MaxApertureValue",
        "ExposureBiasValue",
        "BrightnessValue",
        "ApertureValue",
        "ShutterSpeedValue",
        "ComponentsConfiguration",
        "ExifVersion",
        "ExposureProgram",
        "FNumber",
        "YCbCrPositioning",
        "Software",
        "ResolutionUnit",
        "ImageWidth",
        "XResolution",
        "YResolution",
        "DateTime",
        "DateTimeDigitized",
        "DateTimeOriginal",
        "ExposureTime",
        "Flash",
        "FocalLength",
        "GPSAltitude",
        "GPSAltitudeRef",
        "GPSDateStamp",
        "GPSLatitude",
        "GPSLatitudeRef",
        "GPSLongitude",
        "GPSLongitudeRef",
        "GPSProcessingMethod",
        "GPSTimeStamp",
        "GPSImgDirection",
        "GPSImgDirectionRef",
        "N",
        "Make",
        "Model",
        "SubSecTime",
        "WhiteBalance"
    )

    val oldExif = ExifInterface(srcFilePath)
    val newExif = ExifInterface(scaledImagePath)

    for (i in attributes.indices) {
        val value = oldExif.getAttribute(attributes[i])
        // Tags missing from the source are skipped rather than written as empty values.
        if (value != null) {
            newExif.setAttribute(attributes[i], value)
        }
    }

    // saveAttributes rewrites the JPEG at scaledImagePath in place with the copied tags.
    newExif.saveAttributes()
}

/**
 * Coil loads the file asynchronously and sets the image on the view once decoding finishes.
 */
internal fun loadImageFromFile(view: ImageView, url: String) {
    val file = File(url)
    val imageLoader = Coil.imageLoader(view.context)
    val request = ImageRequest.Builder(view.context)
        .data(file)
        .target(view)
        .build()
    imageLoader.enqueue(request)
}

internal fun ImageView.loadImageResource(@DrawableRes resId: Int) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(resId)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}

/**
 * Shrinks the image so its shorter side equals the chosen edge, applies the EXIF orientation, and
 * returns the outcome as a BitmapTransformation. Example: for a 4000x3000 photo with maxEdgeSize
 * 900, edge is 900 and scale is 3. The decoder may round inSampleSize down to 2, giving a
 * 2000x1500 bitmap. The matrix then scales it by 0.6 to 1200x900.
 */
internal fun decodeScaledBitmap(
    maxEdgeSize: Int,
    srcPath: String
): BitmapTransformation {
    // Read up front because BitmapFactory does not apply EXIF orientation itself.
    val exifOrientation = ExifInterface(srcPath)
        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    val opts = BitmapFactory.Options()
    // This bounds-only pass fills outWidth and outHeight without allocating pixels.
    opts.inJustDecodeBounds = true
    BitmapFactory.decodeFile(srcPath, opts)
    // A shorter side between 600 and maxEdgeSize is scaled to 600 instead. Below 600, integer
    // division makes scale 0, which yields SmallImageError. An undecodable file reports -1
    // dimensions and also ends in SmallImageError.
    val edge =
        if (min(opts.outHeight, opts.outWidth) < maxEdgeSize) 600 else maxEdgeSize
    val scale = min(opts.outHeight, opts.outWidth) / edge
    return if (scale >= 1) {
        val options = BitmapFactory.Options()
        options.inSampleSize = scale
        val bitmap = BitmapFactory.decodeFile(srcPath, options)
        if (bitmap != null) {
            val matrix = Matrix()
            // The exact scale corrects for the coarse power-of-two subsampling, so the shorter
            // side lands exactly on edge.
            val heightScale = edge / min(bitmap.height, bitmap.width).toFloat()
            matrix.setScale(heightScale, heightScale)
            // Each case is applied after the size scale. NORMAL and UNDEFINED orientations leave
            // only the scale.
            when (exifOrientation) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    matrix.postScale(-1f, 1f); //Handling Mirror Images
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                }

                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.postRotate(180f)
                    matrix.postScale(-1f, 1f)
                }

                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                }

                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                }

                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.postRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(-90f)
                }
            } //Handling Orientations

            // With filter set to true, scaling and orientation are applied in one smoothed pass.
            // createBitmap may return the same instance when the matrix is identity.
            val updatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )
            // The original is recycled only when a new bitmap was produced, because recycling the
            // returned bitmap would make it unusable.
            if (bitmap != updatedBitmap)
                bitmap.recycle()
            BitmapTransformation.Success(updatedBitmap)
        } else {
            BitmapTransformation.BitmapDecodingError
        }
    } else {
        BitmapTransformation.SmallImageError
    }
}

/**
 * Renders only the first page of the PDF onto a white bitmap sized from the screen and
 * maxEdgeSize, saves it as a JPEG at a fresh createImageFilePath path, and returns that path.
 */
internal fun Context.renderPdfToImage(
    file: File,
    maxEdgeSize: Int
): PdfToImageTransformation {
    // The check uses the file extension only, without reading the contents.
    if (!file.isPdfFile()) return PdfToImageTransformation.NotPdfFile(file.path)
    var mFileDescriptor: ParcelFileDescriptor? = null
    try {
        mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    // A file that could not be opened ends here with an error result.
    if (mFileDescriptor == null) return PdfToImageTransformation.PdfTransformationError

    var pdfRenderer: PdfRenderer? = null
    var page: PdfRenderer.Page? = null
    var fileOutputStream: FileOutputStream? = null
    try {
        pdfRenderer = PdfRenderer(mFileDescriptor)
        page = pdfRenderer.openPage(0)
        val edge = maxOf(resources.displayMetrics.widthPixels, maxEdgeSize)
        val edgeHeight = maxOf(resources.displayMetrics.heightPixels, maxEdgeSize)
        // The integer multiplier scales the page to at least the larger edge. Example: a 1080x2400
        // screen, maxEdgeSize 1200 and a 595x842 page give 1200/595 = 2 and 2400/842 = 2, so the
        // bitmap is 1190x1684. A page larger than both edges gives 0, and createBitmap then throws
        // into the catch.
        val multiplier = maxOf(edge / page.width, edgeHeight / page.height)

        val bitmap = Bitmap.createBitmap(
            page.width * multiplier,
            page.height * multiplier,
            Bitmap.Config.ARGB_8888
        )
        // The JPEG has no alpha channel, so painting white first keeps transparent areas of the
        // page from turning black.
        bitmap.eraseColor(Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        val imagePath: String = createImageFilePath()
        fileOutputStream = FileOutputStream(imagePath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        page.close()
        // Closing the renderer also closes the file descriptor it took ownership of.
        pdfRenderer.close()

        return PdfToImageTransformation.Success(imagePath)
    } catch (e: Exception) {
        // Each close is wrapped on its own so that one failing close does not skip the rest.
        runCatching { fileOutputStream?.close() }
        runCatching { page?.close() }
        runCatching { pdfRenderer?.close() }
        runCatching { mFileDescriptor?.close() }
        return PdfToImageTransformation.PdfTransformationError
    }
}
