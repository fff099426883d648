/*
 * Picks a ViewModelProvider.Factory for a lazily resolved owner. It prefers the owner's default
 * factory and falls back to the fragment's default factory when the owner does not provide one.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryLambda15(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is created here on the first call.
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
