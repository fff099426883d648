/*
 * Exposes a platform RGB color space's transfer curve as a Compose DoubleFunction: kind 0 applies
 * its OETF and any other kind its EOTF.
 */
package app.functional

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.DoubleFunction

class ColorSpaceTransferFunction(
    val colorSpace: ColorSpace,
    val kind: Int,
) : DoubleFunction {

    override fun f(t: Double) = when (kind) {
        0 -> (colorSpace as ColorSpace.Rgb).oetf.applyAsDouble(t)
        else -> (colorSpace as ColorSpace.Rgb).eotf.applyAsDouble(t)
    }
}
