/*
 * Maps a view to its parent when that parent is a View, else null.
 */
package androidx.core.content.res

import android.view.View

object `GrowingArrayUtils$10` : (View) -> View? {
    override fun invoke(view: View): View? = view.parent as? View
}
