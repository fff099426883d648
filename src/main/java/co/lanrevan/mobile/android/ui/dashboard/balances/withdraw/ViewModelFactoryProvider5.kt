/*
 * Supplies a ViewModelProvider.Factory: the owner's default factory when the owner exposes a
 * non-null one, else the fragment's default factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for the default ViewModelProvider.Factory to use with the view model lazy delegate.
 */
class ViewModelFactoryProvider5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The smart cast lets the owner's defaultViewModelProviderFactory be read without a
        // separate variable.
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultFactory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        // Covers owners lacking default factories and a null factory alike.
        return fragment.defaultViewModelProviderFactory
    }

}
