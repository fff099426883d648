/*
 * Gives the fragment from SpecialViewModelsDefault1 as a ViewModelStoreOwner by delegating to it.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault2(private val owner : SpecialViewModelsDefault1) : () -> ViewModelStoreOwner {
    override fun invoke() = owner.invoke()
}
