/*
 * Draws divider lines over a RecyclerView laid out by GridLayoutManager. onDrawOver runs after the
 * children are drawn, so for each attached child it paints one line along the bottom and one down
 * the right side on top of them. Both lines use a single shared Paint whose stroke width is
 * dividerSize.
 */
package co.lanrevan.mobile.android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDividerDecoration(val dividerSize: Int) : RecyclerView.ItemDecoration() {

    val paint: Paint = Paint().apply {
        color = 0xFFEEF3F9.toInt()
        strokeWidth = dividerSize.toFloat()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws if the list uses another layout manager, and each child's layoutParams
        // must likewise be GridLayoutManager.LayoutParams.
        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val lp: GridLayoutManager.LayoutParams = child.layoutParams as GridLayoutManager.LayoutParams

            // With left 0, right 100, top 0, bottom 50 and no margins, the lines run from (0,50)
            // to (100,50) and from (100,0) to (100,50); each stroke is centred on its line, so
            // half its width falls outside the child.
            val left: Int = child.left + lp.leftMargin
            val right: Int = child.right - lp.rightMargin
            val bottomY: Int = child.bottom + lp.bottomMargin
            val topY: Int = child.top + lp.topMargin
            val rightX: Int = child.right + lp.rightMargin

            // Draw horizontal lines (bottom)
            canvas.drawLine(
                left.toFloat(),
                bottomY.toFloat(),
                right.toFloat(),
                bottomY.toFloat(),
                paint
            )

            // Draw vertical lines (right)
            canvas.drawLine(
                rightX.toFloat(),
                topY.toFloat(),
                rightX.toFloat(),
                (child.bottom - lp.bottomMargin).toFloat(),
                paint
            )
        }
    }
}
