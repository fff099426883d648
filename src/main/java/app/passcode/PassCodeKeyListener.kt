package app.passcode

import android.view.KeyEvent
import android.view.View
import com.bravirex.sdk_components.widget.PassCodeView

/**
 * The keys of PassCodeView: a digit is appended to the entered code while it is shorter than the
 * code's length; delete removes the last one.
 */
class PassCodeKeyListener(private val passCodeView: PassCodeView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val code = passCodeView.enteredCode
        return when {
            keyCode == KeyEvent.KEYCODE_DEL -> {
                if (code.isNotEmpty()) passCodeView.enteredCode = code.dropLast(1)
                true
            }
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                if (code.length < passCodeView.style.codeLength) {
                    passCodeView.enteredCode = code + ('0' + (keyCode - KeyEvent.KEYCODE_0))
                }
                true
            }
            else -> false
        }
    }
}
