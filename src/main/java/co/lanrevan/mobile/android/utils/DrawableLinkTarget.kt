/*
 * Glide target that hands each loaded drawable to a caller-supplied callback instead of putting it
 * in a view.
 */
package co.lanrevan.mobile.android.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

class DrawableLinkTarget(private val callback: (Drawable) -> Unit) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        callback(resource)
    }

    /**
     * Only logs the clear; nothing given to the callback is reset here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        Timber.d("onLoadCleared")
    }
}
