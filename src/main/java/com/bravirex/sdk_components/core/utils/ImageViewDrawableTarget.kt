/*
 * A Coil Target that sets a successfully loaded drawable on the wrapped ImageView and ignores
 * start placeholders and error drawables.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target

internal class ImageViewDrawableTarget(val view: ImageView) : Target {
    override fun onStart(placeholder: Drawable?) {
    }

    override fun onSuccess(result: Drawable) {
        view.setImageDrawable(result)
    }

    override fun onError(error: Drawable?) {

    }
}
