package com.bravirex.sdk_components.core.utils

import android.media.Image

/**
 * Written from its caller (the selfie camera's face detection): a YUV_420_888 camera frame as NV21
 * bytes (the Y plane, then V and U interleaved), as YuvImage takes them.
 */
internal fun imageToNv21(image: Image): ByteArray {
    val width = image.width
    val height = image.height
    val nv21 = ByteArray(width * height * 3 / 2)
    val (yPlane, uPlane, vPlane) = image.planes
    var pos = 0
    for (row in 0 until height) {
        for (col in 0 until width) {
            nv21[pos++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
        }
    }
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            nv21[pos++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
            nv21[pos++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
        }
    }
    return nv21
}
