/*
 * Handles one key of the number pad on the screen that confirms a changed PIN. Most keys append a
 * digit or clear through the view model's numPadListener. Key 2 instead checks the typed PIN
 * against fragment.pin; on a match it moves to the success screen and stores the PIN through
 * SessionManager.
 */
package cytera

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.more.pinsetup.ConfirmChangedPinFragment
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.resetButtonState
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.cache.SessionManager

class ConfirmChangedPinKeyListener(private val fragment: ConfirmChangedPinFragment, private val key: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Digit keys are shifted by two because key 2 is the confirm key. Keys 3 to 10 add '1' to
        // '8', so key 6 adds '4', and any key outside 0 to 10 adds '9'.
        when (key) {
            0 -> { fragment.authViewModel.numPadListener.addDigit('0') }
            1 -> { fragment.authViewModel.numPadListener.clear() }
            2 -> {
                // A missing binding, view or text gives an empty string, which fails the length
                // check below and shows the incomplete-PIN message.
                val redoPin = fragment.binding?.pinEt?.text?.toString().orEmpty()
                fragment.binding?.continueBtn?.resetButtonState()

                // Exactly four characters are needed: both three and five lead to the
                // incomplete-PIN toast, and a wrong four-digit entry leads to the mismatch toast.
                if (redoPin.length == 4) {
                    if (fragment.pin == redoPin) {
                        fragment.binding?.continueBtn?.resetButtonState()
                        fragment.findNavController().navigateSafely(
                            ActionOnlyNavDirections(R.id.action_confirmChangedPinFragment_to_successfullyChangePinFragment)
                        )
                        // The confirmed PIN is written to settings under userPinKey only on a
                        // match, after the navigation call has been made.
                        SessionManager().apply {
                            settings.putString(userPinKey, redoPin)
                        }
                    } else {
                        fragment.showFragmentErrorToast(fragment.getString(R.string.pin_does_not_match))
                    }
                } else {
                    fragment.showFragmentErrorToast(fragment.getString(R.string.please_complete_the_pin))
                }
            }
            3 -> { fragment.authViewModel.numPadListener.addDigit('1') }
            4 -> { fragment.authViewModel.numPadListener.addDigit('2') }
            5 -> { fragment.authViewModel.numPadListener.addDigit('3') }
            6 -> { fragment.authViewModel.numPadListener.addDigit('4') }
            7 -> { fragment.authViewModel.numPadListener.addDigit('5') }
            8 -> { fragment.authViewModel.numPadListener.addDigit('6') }
            9 -> { fragment.authViewModel.numPadListener.addDigit('7') }
            10 -> { fragment.authViewModel.numPadListener.addDigit('8') }
            else -> { fragment.authViewModel.numPadListener.addDigit('9') }
        }
    }
}
