/*
 * Searches a bitmap for a face by trying it at four quarter-turn rotations, keeping the angle
 * between calls in rotationAngle.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentFaceDetector {

    private val imageProcessor by lazy { FaceDetector() }

    /**
     * Kept across calls, so the next search starts from the angle that last found a face, e.g. a
     * match at 270 makes 270 the first try next time.
     */
    var rotationAngle = 0f
    private val rotationMatrix = Matrix()

    suspend fun detectFace(bitmap: Bitmap) = withContext(Dispatchers.IO) {
        var hasFace = false

        repeat(4) {
            rotationMatrix.setRotate(rotationAngle)
            var rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                rotationMatrix,
                true
            ).copy(Bitmap.Config.RGB_565, false)

            // Odd dimensions are stretched by one pixel so that width and height are both even
            // before detection.
            if (rotatedBitmap.width % 2 == 1) rotatedBitmap =
                Bitmap.createScaledBitmap(
                    rotatedBitmap,
                    rotatedBitmap.width + 1,
                    rotatedBitmap.height,
                    false
                )
            if (rotatedBitmap.height % 2 == 1) rotatedBitmap =
                Bitmap.createScaledBitmap(
                    rotatedBitmap,
                    rotatedBitmap.width,
                    rotatedBitmap.height + 1,
                    false
                )

            hasFace = imageProcessor.hasFace(rotatedBitmap)
            if (hasFace) {
                return@withContext hasFace
            } else {
                // After four misses the angle has grown by 360, so the same orientation is tried
                // first on the next call.
                rotationAngle += 90f
            }
        }
        return@withContext hasFace
    }

}
