/*
 * Returns the default view-model factory of a lazily resolved navigation back-stack entry, which
 * is resolved on the first invocation.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphEntryFieldProvider(owner: Lazy<NavBackStackEntry>) :
    Function0<ViewModelProvider.Factory?> {
    private val backStackEntry: Lazy<NavBackStackEntry> = owner

    override fun invoke() = backStackEntry.value.defaultViewModelProviderFactory
}
