/*
 * Returns the SavedStateRegistryOwner tagged on a view under the saved-state owner id, or null if
 * the tag is missing or of another type.
 */
package androidx.core.content.res

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

object `GrowingArrayUtils$11` : (View) -> SavedStateRegistryOwner? {
    override fun invoke(view: View): SavedStateRegistryOwner? {
        return view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
    }
}
