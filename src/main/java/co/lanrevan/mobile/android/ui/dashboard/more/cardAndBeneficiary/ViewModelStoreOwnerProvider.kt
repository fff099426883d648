/*
 * Adapts a fragment supplier into a ViewModelStoreOwner supplier, calling the wrapped supplier on
 * every invoke, since Fragment implements ViewModelStoreOwner.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: () -> Fragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
