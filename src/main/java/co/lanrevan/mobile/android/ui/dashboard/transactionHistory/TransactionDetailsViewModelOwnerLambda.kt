/*
 * Produces the ViewModelStoreOwner by calling the supplied provider and casting its result, so a
 * null or non-owner result makes the cast throw when invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import androidx.lifecycle.ViewModelStoreOwner

internal class TransactionDetailsViewModelOwnerLambda(private val ownerProvider: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider() as ViewModelStoreOwner
    }
}
