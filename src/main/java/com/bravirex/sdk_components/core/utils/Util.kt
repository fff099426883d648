package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.util.TypedValue

/**
 * Missing from the tree; written from its callers (MetamapButton and the SDK's camera widgets).
 */
object Util {
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** The same, in the argument order the camera overlays call it with. */
    fun dpToPx(context: Context, dp: Float): Int = dpToPx(dp, context)

    fun dp2px(context: Context, dp: Float): Int = dpToPx(dp, context)

    /** The authority of the app's FileProvider, which shares the SDK's files with other apps. */
    fun getFileProviderAuthority(context: Context): String = "${context.packageName}.provider"
}
