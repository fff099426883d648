/*
 * Resolves the ViewModel factory on demand, preferring the lazy owner's default over the
 * fragment's default.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AirtimeViewModelFactory5(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        // The elvis fallback to the fragment's factory covers owners that do not implement
        // HasDefaultViewModelProviderFactory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
