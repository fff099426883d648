/*
 * Hands back the fragment from the wrapped provider as the ViewModelStoreOwner, which works
 * because a Fragment is one.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.lifecycle.ViewModelStoreOwner

internal class WithdrawGreyTagOwnerProvider(
    private val fragmentProvider: WithdrawGreyTagFragmentProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider()
}
