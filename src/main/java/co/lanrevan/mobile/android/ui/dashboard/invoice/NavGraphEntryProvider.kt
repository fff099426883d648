/*
 * Looks up the back-stack entry of the create_and_preview_navigation graph through the fragment's
 * NavController. getBackStackEntry throws IllegalArgumentException when that graph is not on the
 * back stack.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R

class NavGraphEntryProvider(owner: Fragment) : Function0<NavBackStackEntry> {
    private val fragment: Fragment = owner

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(R.id.create_and_preview_navigation)
    }
}
