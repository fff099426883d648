/*
 * Supplies the saved-state bundle for a navigation host, and hostType selects between a
 * NavHostController's own saved state and a NavHostFragment's graph id.
 */
package navigation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class NavHostStateProvider(private val hostType: Int, private val fragment: Any)
    : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        return when (hostType) {
            // A null from saveState becomes Bundle.EMPTY, so neither branch returns null.
            CONTROLLER_HOST -> (fragment as NavHostController).saveState() ?: Bundle.EMPTY
            else -> {
                val fragmentHost = fragment as NavHostFragment
                // A nonzero u is stored under the graph-id key, and zero gives an empty bundle.
                if (fragmentHost.u != 0) {
                    bundleOf("android-support-nav:fragment:graphId" to fragmentHost.u)
                } else {
                    Bundle.EMPTY
                }
            }
        }

    }

    companion object {
        /**
         * Only hostType 0 takes the controller branch; every other value treats fragment as a
         * NavHostFragment.
         */
        const val CONTROLLER_HOST = 0
    }
}
