/*
 * Maps a PIN pad button index to a call on the fragment's auth view model numPadListener, with one
 * listener instance per key.
 */
package app.balances.clicks

import android.view.View
import co.lanrevan.mobile.android.ui.dashboard.balances.WithdrawConfirmPinFragment

class PinKeyClickListener(
        private val fragment: WithdrawConfirmPinFragment, private val key: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 enters digit 0 and index 1 clears. Indexes 2 to 9 enter the index minus one (for
        // example, 5 enters '4'), and any other index, such as 10, enters 9.
        when (key) {
            0 -> fragment.authViewModel.numPadListener.addDigit('0')
            1 -> fragment.authViewModel.numPadListener.clear()
            2 -> fragment.authViewModel.numPadListener.addDigit('1')
            3 -> fragment.authViewModel.numPadListener.addDigit('2')
            4 -> fragment.authViewModel.numPadListener.addDigit('3')
            5 -> fragment.authViewModel.numPadListener.addDigit('4')
            6 -> fragment.authViewModel.numPadListener.addDigit('5')
            7 -> fragment.authViewModel.numPadListener.addDigit('6')
            8 -> fragment.authViewModel.numPadListener.addDigit('7')
            9 -> fragment.authViewModel.numPadListener.addDigit('8')
            else -> fragment.authViewModel.numPadListener.addDigit('9')
        }
    }
}
