/*
 * Maps a pad button's fixed action code onto the fragment view model's numPadListener. Digit codes
 * add their digit, DELETE_INDEX calls clear(), and any other code adds '9'.
 */
package app.ui.listeners2

import android.view.View
import co.lanrevan.mobile.android.ui.auth.VerifyUserPinLoginFragment

/**
 * Each instance handles one action code, chosen from the companion constants.
 */
class PinPadClickListener(private val fragment: VerifyUserPinLoginFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            FIRST_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('1')
            }

            SECOND_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('2')
            }

            THIRD_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('3')
            }

            FOURTH_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('4')
            }

            FIFTH_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('5')
            }

            SIXTH_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('6')
            }

            SEVENTH_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('7')
            }

            EIGHTH_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('8')
            }

            ZERO_NUMBER_INDEX -> {
                fragment.viewModel.numPadListener.addDigit('0')
            }

            DELETE_INDEX -> {
                // The delete code clears the whole entry through clear() rather than adding a
                // digit.
                fragment.viewModel.numPadListener.clear()
            }

            else -> {
                // '9' has no constant of its own, because it is the fallback for every code
                // outside 0 through 9. So 10 or -1 also enter a 9.
                fragment.viewModel.numPadListener.addDigit('9')
            }
        }
    }

    /**
     * Codes are shifted from the digits. Zero is 0, delete is 1 and digit n (1 to 8) is n + 1, so
     * code 5 enters '4'.
     */
    companion object {
        const val DELETE_INDEX = 1
        const val FIRST_NUMBER_INDEX = 2
        const val SECOND_NUMBER_INDEX = 3
        const val THIRD_NUMBER_INDEX = 4
        const val FOURTH_NUMBER_INDEX = 5
        const val FIFTH_NUMBER_INDEX = 6
        const val SIXTH_NUMBER_INDEX = 7
        const val SEVENTH_NUMBER_INDEX = 8
        const val EIGHTH_NUMBER_INDEX = 9
        const val ZERO_NUMBER_INDEX = 0
    }
}
