/*
 * Two extension helpers: one loads a country flag image into a ShapeableImageView through Glide,
 * and the other shows a one-button alert and runs a callback when OK is tapped.
 */
package co.lanrevan.mobile.android.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import co.lanrevan.mobile.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView

fun ShapeableImageView.loadFlag(
    context: Context,
    countryCode: String
) {
    // countryCode goes into the URL unchanged, and DiskCacheStrategy.ALL keeps fetched flags on
    // disk for reuse.
    Glide
        .with(this)
        .load("https://flagsapi.com/$countryCode/flat/24.png")
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun Context.showAlert(
    title: String,
    message: String,
    action: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(
        getString(R.string.ok)
    ) { _, _ ->
        action()
    }
    val dialog: AlertDialog = builder.create()
    dialog.show()
}
