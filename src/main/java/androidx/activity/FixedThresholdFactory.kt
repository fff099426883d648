/*
 * Declares a threshold factory that ignores its float argument and always returns a fixed 56 dp
 * threshold.
 */
package androidx.activity

import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object FixedThresholdFactory : Function2<Density, Float, FixedThreshold> {
    override fun invoke(density: Density, ignored: Float): FixedThreshold {
        with(density) {
            return FixedThreshold(56.dp)
        }
    }
}
