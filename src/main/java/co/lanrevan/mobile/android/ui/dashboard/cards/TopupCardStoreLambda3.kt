/*
 * Yields the ViewModelStore of the lazily held owner, resolving that owner on first invocation and
 * reusing it afterwards.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TopupCardStoreLambda3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
