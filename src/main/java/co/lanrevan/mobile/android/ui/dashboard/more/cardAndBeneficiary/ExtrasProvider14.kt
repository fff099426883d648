/*
 * Supplies view-model creation extras from a lazily resolved store owner. When that owner has no
 * default factory, it falls back to empty extras.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProvider14(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call only. Later calls reuse the same
        // owner.
        val owner = viewModelLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
