/*
 * Wraps a lambda as a View click listener; the clicked view is ignored.
 */
package app.toolbar

import android.view.View

class ToolbarClickHandler(private val body: () -> Unit, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Every mode runs the same body.
        when (mode) {
            0 -> body()
            1 -> body()
            else -> body()
        }
    }
}
