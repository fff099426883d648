/*
 * Gives the lazily resolved owner's ViewModelStore; the first invocation triggers the owner's
 * creation.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreLambda18(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
