/*
 * Collects small extension helpers: a PDF file check, camera and microphone permission checks, an
 * optional JSON lookup, mirror-aware video scaling for a TextureView, and a click listener that
 * ignores repeat taps. The only state they keep is each debounced listener's own last-click time.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import androidx.core.content.ContextCompat
import java.io.File
import org.json.JSONObject

internal fun File.isPdfFile(): Boolean {
    // The comparison is case-sensitive, so a file named scan.PDF returns false.
    return this.extension == "pdf"
}

internal fun Context.hasRecordAudioPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

internal fun Context.hasCameraPermission(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED

internal fun JSONObject.getJsonValueOrNull(key: String): Any? =
    if (this.has(key)) this.get(key) else null

internal fun TextureView.scaleVideoTexture(mp: MediaPlayer, isFront: Boolean) {
    // A negative X scale mirrors the picture horizontally when isFront is true.
    val scaleX = if (isFront) -1f else 1f
    val videoRatio = (mp.videoWidth / mp.videoHeight.toFloat())
    val viewRatio = width / height.toFloat()
    // Example: a 1920x1080 video in a 1080x1920 view gives videoRatio 1.78, viewRatio 0.56 and
    // scaleXRatio 3.16, so the view is widened 3.16 times. A relatively narrower video takes the
    // else branch and is stretched vertically instead.
    val scaleXRatio = videoRatio / viewRatio
    if (scaleXRatio >= 1f) {
        this.scaleX = scaleX * scaleXRatio
    } else {
        this.scaleY = 1f / scaleXRatio
        this.scaleX = scaleX
    }
}

/**
 * Sets a throttled click listener on the view.
 * Prevents multiple clicks within 1 second (1000ms).
 *
 * @param listener The click listener to execute when view is clicked
 */
internal fun View.setOnDebouncedClickListener(
    listener: (View) -> Unit
) {
    val debounceTime = 1000L
    // lastClickTime is captured separately by each listener, so views debounce independently.
    // Starting at 0 normally lets the first click through.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceTime) {
            lastClickTime = now
            listener(view)
        }
    }
}
