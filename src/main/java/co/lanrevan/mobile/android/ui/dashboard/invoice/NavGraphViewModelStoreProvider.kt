/*
 * Returns the ViewModelStore of a lazily resolved navigation back-stack entry, which is resolved
 * on the first invocation.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(owner: Lazy<NavBackStackEntry>) :
    Function0<ViewModelStore> {
    private val backStackEntry: Lazy<NavBackStackEntry> = owner

    override fun invoke() = backStackEntry.value.viewModelStore
}
