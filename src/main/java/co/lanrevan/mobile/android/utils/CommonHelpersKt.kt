/*
 * Gives short names to image loading, toast, clipboard and date helpers for UI code. Nearly every
 * function forwards straight to another helper. As a result, loadImage and displayThumbnail share
 * one path, and the Fragment showToast and showGlassMessage share another. Only
 * getDrawableFromLink and copyToClipBoard do work of their own here.
 */
package co.lanrevan.mobile.android.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.util.Calendar

// Images ------------------------------------------------------------------------

fun ImageView.loadImage(url: String?, placeholder: Int) = loadImageWithPlaceholder(url, placeholder)

/**
 * The JVM name avoids a clash with the extension above, which compiles to the same static
 * loadImage(ImageView, String, int) signature.
 */
@JvmName("loadImage0")
fun loadImage(view: ImageView, url: String?, placeholder: Int) = view.loadImageWithPlaceholder(url, placeholder)

fun ImageView.displayThumbnail(url: String?, placeholder: Int) = loadImageWithPlaceholder(url, placeholder)

fun ImageView.setImageRes(drawableRes: Int) = loadRoundedResourceImage(drawableRes)

/** Takes a null view too, then does nothing. */
fun View?.setBackgroundRes(drawableRes: Int) = loadBackgroundDrawable(this, drawableRes)

fun isValidContextForGlide(context: Context?): Boolean = isContextAlive(context)

/** Loads the image at [link] and hands it to [onLoaded] once it is ready. */
fun Context.getDrawableFromLink(link: String, onLoaded: (Drawable) -> Unit) {
    // When isContextAlive returns false, no request starts and onLoaded is never called.
    if (isContextAlive(this)) Glide.with(this).asDrawable().load(link).into(DrawableLinkTarget(onLoaded))
}

fun TextView.setTooltip(context: Context, textResId: Int, onClickAction: () -> Unit) =
    showTooltip(this, context, textResId, onClickAction)

// Messages ------------------------------------------------------------------------

fun showToast(context: Context, message: String?, isError: Boolean = false) {
    if (isError) context.showErrorToast(message) else showInfoToast(context, message)
}

/**
 * The two-argument call resolves to the top-level showToast rather than back into this extension,
 * with isError left false.
 */
fun Fragment.showToast(message: String?) = showToast(requireContext(), message)

fun Fragment.showErrorMessage(message: String?) = showFragmentErrorToast(message)

fun showSuccessMessage(fragment: Fragment, message: String?) = fragment.showSuccessToast(message)

fun showGlassMessage(fragment: Fragment, message: String?) = showInfoToast(fragment.requireContext(), message)

/** Puts [text] on the clipboard under [label], then runs [onCopied]. */
fun Fragment.copyToClipBoard(text: String, label: String, onCopied: () -> Unit) {
    // requireContext throws IllegalStateException when the fragment is not attached, before
    // anything is copied.
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    // Runs synchronously on the calling thread, right after the clip is set.
    onCopied()
}

// Dates ------------------------------------------------------------------------------

fun Calendar.toDateString(): String = formatDate()
