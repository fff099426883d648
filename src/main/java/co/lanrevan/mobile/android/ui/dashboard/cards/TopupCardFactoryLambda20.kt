/*
 * Chooses the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default
 * factory when it provides one, otherwise the fragment's own default factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TopupCardFactoryLambda20(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val fragmentOwner = ownerLazy.value

        // Owners without a default factory fall back to the fragment's.
        return if (fragmentOwner is HasDefaultViewModelProviderFactory)
            fragmentOwner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
