/*
 * Handles editor actions on the phone input screen, with behaviour chosen by the action code. Code
 * 0 moves focus to a holder view and hides the keyboard on enter or done, but reports the event as
 * unhandled. Other codes treat done as a press of the continue button.
 */
package phone.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.getSystemService
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.widget.hideKeyboard

internal class PhoneEditorActionListener(
    private val fragment: PhoneInputFragment,
    private val action: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) = when (action) {
        ACTION_INPUT -> {
            inputEditorAction(
                actionId = actionId
            )
        }
        else -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v!!.hideKeyboard()
                // Triggers whatever click listener the continue button has, then returns true so
                // the input method takes no further action on done.
                fragment.binding.btnContinue.performClick()
                true
            } else false
        }
    }

    private fun inputEditorAction(
        actionId: Int
    ): Boolean {
        val actionButtons = arrayOf(
            KeyEvent.KEYCODE_ENTER, EditorInfo.IME_ACTION_DONE
        )
        if (actionButtons.contains(actionId)) {
            // Move focus away from the input field and hide the keyboard.
            val focusHolder = fragment.binding.focusHolder
            focusHolder.requestFocus()
            fragment.requireContext().getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
                focusHolder.windowToken,
                0
            )
        }

        // Returning false lets the default editor action handling still run after focus has moved.
        return false
    }

    companion object {
        private const val ACTION_INPUT = 0
    }
}
