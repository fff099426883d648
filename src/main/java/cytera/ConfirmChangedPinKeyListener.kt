package cytera

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.EditableStrings
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.more.pinsetup.ConfirmChangedPinFragment
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.resetButtonState
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.cache.SessionManager

class ConfirmChangedPinKeyListener(private val fragment: ConfirmChangedPinFragment, private val key: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Key 2 is confirm, so digits shift by two: keys 3..10 add key-2 (key 6 adds '4'). Any
        // other key except 0 and 1 adds '9'.
        when (key) {
            0 -> { fragment.authViewModel.pinInput.addDigit('0') }
            1 -> { fragment.authViewModel.pinInput.deleteDigit() }
            2 -> {
                val redoPin = EditableStrings.getString(fragment.binding?.etPin?.text)
                fragment.binding?.btnConfirm?.resetButtonState()

                // Only an entry of exactly four characters is compared; anything shorter or longer
                // shows the incomplete-pin toast.
                if (redoPin.length == 4) {
                    // A mismatch shows a toast and leaves the stored pin unchanged.
                    if (fragment.pin == redoPin) {
                        fragment.binding?.btnConfirm?.resetButtonState()
                        // Navigation is requested before the new pin is saved, so the save still
                        // runs after navigateSafely returns.
                        fragment.findNavController().navigateSafely(
                            ActionOnlyNavDirections(R.id.action_confirmChangedPinFragment_to_successfullyChangePinFragment)
                        )
                        // A fresh SessionManager writes the confirmed pin under userPinKey.
                        SessionManager().apply {
                            settings.save(userPinKey, redoPin)
                        }
                    } else {
                        fragment.showFragmentErrorToast(fragment.getString(R.string.pin_does_not_match))
                    }
                } else {
                    fragment.showFragmentErrorToast(fragment.getString(R.string.please_complete_the_pin))
                }
            }
            3 -> { fragment.authViewModel.pinInput.addDigit('1') }
            4 -> { fragment.authViewModel.pinInput.addDigit('2') }
            5 -> { fragment.authViewModel.pinInput.addDigit('3') }
            6 -> { fragment.authViewModel.pinInput.addDigit('4') }
            7 -> { fragment.authViewModel.pinInput.addDigit('5') }
            8 -> { fragment.authViewModel.pinInput.addDigit('6') }
            9 -> { fragment.authViewModel.pinInput.addDigit('7') }
            10 -> { fragment.authViewModel.pinInput.addDigit('8') }
            else -> { fragment.authViewModel.pinInput.addDigit('9') }
        }
    }
}
