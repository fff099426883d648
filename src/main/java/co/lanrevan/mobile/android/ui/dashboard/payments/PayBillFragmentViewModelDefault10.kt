/*
 * Picks the view model factory. If the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, its default factory wins; otherwise the fragment's own
 * default factory is used. The first call resolves the lazy owner.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class PayBillFragmentViewModelDefault10(
            private val fragment: Fragment,
            private val lazy: Lazy<ViewModelStoreOwner>) :
            kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
            override operator fun invoke() =
                lazy.value.let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                    else null
                } ?: fragment.defaultViewModelProviderFactory
        }
