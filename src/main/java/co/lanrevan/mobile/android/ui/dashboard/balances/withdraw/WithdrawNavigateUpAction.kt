/*
 * Moves the fragment one step up its navigation graph through its NavController when invoked.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.navigation.fragment.findNavController

class WithdrawNavigateUpAction(val fragment: WithdrawFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
