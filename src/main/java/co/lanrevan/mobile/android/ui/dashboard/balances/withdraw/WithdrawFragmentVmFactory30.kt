/*
 * Returns the ViewModelProvider.Factory for a view model request. It uses the lazily resolved
 * owner's default factory when the owner has one, and otherwise the fragment's own default
 * factory.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WithdrawFragmentVmFactory30(private val fragment: Fragment, private val t: Lazy<Any>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultAccessor = (t.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        // Because of the fragment fallback, an owner without a default factory still yields a
        // usable factory.
        return defaultAccessor?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
