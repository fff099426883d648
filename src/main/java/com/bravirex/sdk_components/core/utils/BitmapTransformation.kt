/*
 * Result of decodeScaledBitmap: either a scaled bitmap or one of two distinct failure kinds.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap

internal sealed class BitmapTransformation {
    data class Success(val bitmap: Bitmap) : BitmapTransformation()
    object SmallImageError : BitmapTransformation()
    object BitmapDecodingError : BitmapTransformation()
}
