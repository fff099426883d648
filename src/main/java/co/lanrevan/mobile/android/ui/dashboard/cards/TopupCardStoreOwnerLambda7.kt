/*
 * Forwards each invocation to the wrapped TopupCardOwnerLambda6, so it returns whatever owner that
 * provider returns.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import androidx.lifecycle.ViewModelStoreOwner

class TopupCardStoreOwnerLambda7(
    private val ownerProvider: TopupCardOwnerLambda6
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke()
}
