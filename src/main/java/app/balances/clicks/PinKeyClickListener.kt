package app.balances.clicks

import android.view.View
import co.lanrevan.mobile.android.ui.dashboard.balances.WithdrawConfirmPinFragment

class PinKeyClickListener(
        private val fragment: WithdrawConfirmPinFragment, private val key: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // key is a button position, not a digit: 1 clears the PIN, 0 appends '0', 2 to 9 append
        // key minus one, and anything higher appends '9'.
        when (key) {
            0 -> fragment.binding.pinView.append('0')
            1 -> fragment.binding.pinView.reset()
            2 -> fragment.binding.pinView.append('1')
            3 -> fragment.binding.pinView.append('2')
            4 -> fragment.binding.pinView.append('3')
            5 -> fragment.binding.pinView.append('4')
            6 -> fragment.binding.pinView.append('5')
            7 -> fragment.binding.pinView.append('6')
            8 -> fragment.binding.pinView.append('7')
            9 -> fragment.binding.pinView.append('8')
            else -> fragment.binding.pinView.append('9')
        }
    }
}
