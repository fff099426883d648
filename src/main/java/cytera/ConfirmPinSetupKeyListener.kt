/*
 * Maps a tap on one key of the PIN-setup confirmation number pad to the view model's
 * numPadListener, either adding a digit or clearing what was typed.
 */
package cytera

import android.view.View
import co.lanrevan.mobile.android.ui.dashboard.more.pinsetup.ConfirmPinSetupFragment

class ConfirmPinSetupKeyListener(private val fragment: ConfirmPinSetupFragment, private val key: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Key 0 adds '0' and key 1 clears. Keys 2 to 9 add the key minus one, so key 9 adds '8'.
        // Every other value, such as 10, adds '9'.
        when (key) {
            0 -> { fragment.authViewModel.numPadListener.addDigit('0') }
            1 -> { fragment.authViewModel.numPadListener.clear() }
            2 -> { fragment.authViewModel.numPadListener.addDigit('1') }
            3 -> { fragment.authViewModel.numPadListener.addDigit('2') }
            4 -> { fragment.authViewModel.numPadListener.addDigit('3') }
            5 -> { fragment.authViewModel.numPadListener.addDigit('4') }
            6 -> { fragment.authViewModel.numPadListener.addDigit('5') }
            7 -> { fragment.authViewModel.numPadListener.addDigit('6') }
            8 -> { fragment.authViewModel.numPadListener.addDigit('7') }
            9 -> { fragment.authViewModel.numPadListener.addDigit('8') }
            else -> { fragment.authViewModel.numPadListener.addDigit('9') }
        }
    }
}
