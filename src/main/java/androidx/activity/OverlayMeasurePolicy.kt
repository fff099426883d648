package androidx.activity

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMaxBy

object OverlayMeasurePolicy : MeasurePolicy {
    /**
     * Each child gets the full incoming constraints, so the widest and tallest child each fit, and
     * the layout never exceeds them.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Measure every child with the incoming constraints
        val placeables = measurables.fastMap { it.measure(constraints) }

        // Figure out how big our layout should be
        val width = placeables.fastMaxBy { it.width }?.width ?: 0
        // An empty child list gives 0x0. Example: children of 100x40 and 60x80 give a 100x80
        // layout, with width and height taken from different children.
        val height = placeables.fastMaxBy { it.height }?.height ?: 0

        // Layout the measurables based on the size we calculated
        return layout(width, height) { placeables.fastForEach { it.place(0, 0) } }
    }
}
