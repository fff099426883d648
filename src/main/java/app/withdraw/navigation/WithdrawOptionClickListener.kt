/*
 * Routes clicks on the withdraw option screen by action number: 0 goes back, and every other value
 * opens a withdraw screen through navigateTo, passing the current balance read at click time.
 */
package app.withdraw.navigation

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.SelectWithdrawFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.SelectWithdrawFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigateTo

class WithdrawOptionClickListener(
    private val fragment: SelectWithdrawFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Going back passes no balance.
            0 -> fragment.findNavController().popBackStack()
            // Action 1 opens the grey tag screen and 2 the saved screen. Any other value, such as
            // 3, opens the general withdraw screen.
            1 -> fragment.findNavController().navigateTo(
                SelectWithdrawFragmentDirections.actionSelectWithdrawFragmentToWithdrawGreyTagFragment(
                    fragment.currentBalance.value
                )
            )
            2 -> fragment.findNavController().navigateTo(
                SelectWithdrawFragmentDirections.actionSelectWithdrawFragmentToWithdrawSavedFragment(
                    fragment.currentBalance.value
                )
            )
            else -> fragment.findNavController().navigateTo(
                SelectWithdrawFragmentDirections.actionSelectWithdrawFragmentToWithdrawFragment(
                    fragment.currentBalance.value
                )
            )
        }
    }
}
