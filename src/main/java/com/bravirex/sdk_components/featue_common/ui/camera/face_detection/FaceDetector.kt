/*
 * Wraps android.media.FaceDetector to answer whether a bitmap holds a face.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap

/**
 * Face detector based on {@link android.media.FaceDetector}
 */
internal class FaceDetector {

    fun hasFace(bitmap: Bitmap): Boolean {
        val faces = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
        val detector = android.media.FaceDetector(bitmap.width, bitmap.height, MAX_FACES)
        detector.findFaces(bitmap, faces)


        // Only the first slot is checked; an empty slot counts as confidence 0, so the result is
        // true only when confidence exceeds 0.3.
        return (faces.firstOrNull()?.confidence() ?: 0f) > 0.3f
    }

    companion object {

        private const val MAX_FACES = 1
    }

}
