/*
 * Reads default view-model creation extras from a lazily resolved navigation back-stack entry,
 * which is resolved on the first invocation.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphCreationExtrasProvider(owner: Lazy<NavBackStackEntry>) :
    Function0<CreationExtras> {
    private val backStackEntry: Lazy<NavBackStackEntry> = owner

    override fun invoke() = backStackEntry.value.defaultViewModelCreationExtras
}
