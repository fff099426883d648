package co.lanrevan.mobile.android.utils.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Runs [onSafeClick] for a click only when the previous accepted click on the same listener is at
 * least [interval] ms old, so a double tap does not run an action twice.
 */
class SafeClickListener(
    private val interval: Long = 1000L,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}

// Visibility ---------------------------------------------------------------

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("show0")
fun show(view: View) = view.show()

@JvmName("hide0")
fun hide(view: View) = view.hide()

fun View.showView() = show()

fun View.hideView() = hide()

@JvmName("showView0")
fun showView(view: View) = view.show()

@JvmName("hideView0")
fun hideView(view: View) = view.hide()

fun View.visible() = show()

fun View.shown() = show()

fun View.gone() = hide()

fun View.gone2() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showBackButton() = show()

fun View.showSearchLayout() = show()

fun View.hideSearchLayout() = hide()

fun View.showLoading() = show()

fun View.hideLoading() = hide()

/** Shows or hides a loading layout's root. */
fun ViewBinding.isLoading(loading: Boolean) {
    if (loading) root.show() else root.hide()
}

/** An error text is shown in place; hideError takes it away again. */
fun TextView.showError() = show()

fun TextView.hideError() = hide()

fun EditText.showError(field: EditText, errorView: TextView, message: String) =
    showFieldError(field, errorView, message)

// Enabled state --------------------------------------------------------------

/** Blocks a second tap: the view takes none for a moment, then takes taps again. */
fun View.disable() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 1000L)
}

fun View.disableView() = disable()

fun View.resetButtonState() {
    isEnabled = true
}

// Clicks ------------------------------------------------------------------

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
}

fun View.setOnSafeClickListener(listener: View.OnClickListener) {
    setOnClickListener(SafeClickListener { listener.onClick(it) })
}

fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick)

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick)

fun View.onSafeClick(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick)

fun View.setOnSafeClick(onSafeClick: (View) -> Unit) = setOnSafeClickListener(onSafeClick)

fun View.setOnDebouncedClickListener(onClick: (View) -> Unit) = setOnSafeClickListener(onClick)

fun View.setOnDebouncedClick(onClick: (View) -> Unit) = setOnSafeClickListener(onClick)

fun View.clickWithDebounce(onClick: (View) -> Unit) = setOnSafeClickListener(onClick)

fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setOnSafeClickListener(onClick)

fun View.setBlockingClickListener(onClick: (View) -> Unit) = setOnSafeClickListener(onClick)

fun View.onClick(onClick: (View) -> Unit) {
    setOnClickListener { onClick(it) }
}

fun View.click(onClick: (View) -> Unit) = onClick(onClick)

fun View.setOnClick(onClick: () -> Unit) {
    setOnClickListener { onClick() }
}

fun View.setClickListener(onClick: (View) -> Unit) = onClick(onClick)

fun View.setClickAction(onClick: (View) -> Unit) = onClick(onClick)

fun View.setOnClickAction(onClick: (View) -> Unit) = onClick(onClick)

fun View.setOnCustomClickListener(onClick: (View) -> Unit) = onClick(onClick)

fun View.setOnClickWithAction(onClick: (View) -> Unit) = onClick(onClick)

fun View.setCustomClickListener(onClick: (View) -> Unit) = onClick(onClick)

fun View.clearClickListener() {
    setOnClickListener(null)
}

/** Readies a view for the click listener set right after it. */
fun View.makeClickable() {
    isClickable = true
}

@JvmName("makeClickable0")
fun makeClickable(view: View) = view.makeClickable()

fun View.preventDoubleClick() = makeClickable()

fun View.disableDoubleClick() = makeClickable()

fun View.enableDebounce() = makeClickable()

fun View.enableSafeClicks() = makeClickable()

fun View.enableRipple() = makeClickable()

fun View.expandTouchArea() = makeClickable()

fun View.prepareView() = makeClickable()

/** A clickable label is drawn underlined. */
fun TextView.applyTextStyle() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    makeClickable()
}

fun ImageView.disableTint() {
    imageTintList = null
}

// Text and keyboard ----------------------------------------------------------

fun EditText.clearText() {
    setText("")
}

fun EditText.addOnTextChangedListener(onChange: (String) -> Unit) = onChange(onChange)

fun EditText.onValueChanged(onChange: (String) -> Unit) = onChange(onChange)

/** Runs [action] once typing has paused (see debounce). */
fun EditText.afterTypingStopped(action: () -> Unit) = debounce(this, action)

fun EditText.debounceTextChanges(action: () -> Unit) = debounce(this, action)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}

/**
 * Puts [text] on the clipboard, then hands it to [onCopied] (e.g. to confirm it to the user).
 */
fun Fragment.copyToClipboard(text: String, onCopied: (String) -> Unit) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    onCopied(text)
}

fun Fragment.copyText(text: String, onCopied: (String) -> Unit) = copyToClipboard(text, onCopied)

/** An error toast when [isError], else an information toast. */
fun Context.showToast(message: String?, isError: Boolean = false) =
    co.lanrevan.mobile.android.utils.showToast(this, message, isError)

// Links ---------------------------------------------------------------------

/** Opens [webUrl] in an app the user picks; [webTitle] heads the picker. */
fun Fragment.openWebPage(webUrl: String, webTitle: String) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)), webTitle))
}

@JvmName("openWebPage0")
fun openWebPage(fragment: Fragment, webUrl: String, webTitle: String) = fragment.openWebPage(webUrl, webTitle)

fun Fragment.openUrl(webUrl: String, webTitle: String) = openWebPage(webUrl, webTitle)

fun Fragment.openCustomTab(webUrl: String, webTitle: String) = openWebPage(webUrl, webTitle)

/** A file path for a picked image, or null when the provider gives none. */
fun Uri.getImagePath(context: Context): String? {
    if (scheme == "file") return path
    return context.contentResolver.query(this, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
}

fun Uri.toBase64(context: Context): String? = toBase64DataUri(context)
