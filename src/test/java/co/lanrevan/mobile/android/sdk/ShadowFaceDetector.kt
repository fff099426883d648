package co.lanrevan.mobile.android.sdk

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.media.FaceDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The platform's face detector runs native code the JVM host lacks: this shadow stands in for it,
 * finding a face where a photo shows a patch of skin tone (at least 2% of its pixels), at that
 * patch's centre.
 */
@Implements(FaceDetector::class)
class ShadowFaceDetector {
    @Implementation
    protected fun __constructor__(width: Int, height: Int, maxFaces: Int) = Unit

    @Implementation
    protected fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int {
        var count = 0
        var sx = 0L
        var sy = 0L
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val c = bitmap.getPixel(x, y)
            val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
            if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15 && r - minOf(g, b) > 15) { count++; sx += x; sy += y }
        }
        if (count * 50 < bitmap.width * bitmap.height || faces.isEmpty()) return 0
        val face = FaceDetector.Face::class.java.getDeclaredConstructor(FaceDetector::class.java)
            .apply { isAccessible = true }.newInstance(null)
        fun set(name: String, value: Any) = FaceDetector.Face::class.java.getDeclaredField(name).apply { isAccessible = true }.set(face, value)
        set("mConfidence", 0.9f)
        set("mMidPointX", (sx / count).toFloat())
        set("mMidPointY", (sy / count).toFloat())
        set("mEyesDist", bitmap.width / 8f)
        faces[0] = face
        return 1
    }
}
