/*
 * Calls the fragment's resolveAccount only when the destination balance currency is exactly "NGN".
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

class WithdrawResolveNgnAccountAction(val fragment: WithdrawFragment) : () -> Unit {

    override fun invoke() {

        // A null destinationBalance makes the safe call yield null, and null.equals("NGN") is
        // false, so nothing happens.
        if(fragment.destinationBalance?.currency.equals("NGN")) {
            fragment.resolveAccount()
        }

    }
}
