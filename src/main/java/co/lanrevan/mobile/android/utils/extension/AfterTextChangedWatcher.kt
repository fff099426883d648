/*
 * Adapts TextWatcher to one callback that receives the field's whole text after each edit,
 * ignoring the earlier two notifications.
 */
package co.lanrevan.mobile.android.utils.extension

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedWatcher(
    private val callback: (String) -> (Unit)
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        // For a null Editable, Kotlin's nullable toString yields the string "null".
        val inputToCheck = s.toString()
        callback(inputToCheck)
    }
}
