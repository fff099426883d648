package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.lifecycle.ViewModelStoreOwner

/** Owner producer for `by viewModels()`, backed by the fragment provider. */
internal class ViewModelStoreOwnerProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {
    /**
     * This works because a Fragment is itself a ViewModelStoreOwner.
     */
    override fun invoke() = fragmentProvider()
}
