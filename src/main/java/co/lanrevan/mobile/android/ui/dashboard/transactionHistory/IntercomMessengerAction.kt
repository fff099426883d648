/*
 * Opens the Intercom messenger through the SDK's shared client each time it is invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import io.intercom.android.sdk.Intercom

 object IntercomMessengerAction : () -> Unit {
    override fun invoke() {
        Intercom.client().displayMessenger()
    }
}
