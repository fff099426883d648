package co.lanrevan.mobile.android.utils.extension

import android.text.Editable
import android.text.TextWatcher
import timber.log.Timber

/**
 * A custom TextWatcher implementation that triggers a callback function [callback]
 * after the text has been changed in a TextView.
 */
class CustomTextWatcher(
    private val callback: (String) -> (Unit)
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Timber.d("beforeTextChanged $s")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d("onTextChanged $s")
    }

    /**
     * The callback runs after every change; a null Editable is passed as an empty string.
     */
    override fun afterTextChanged(s: Editable?) {
        Timber.d("afterTextChanged $s")
        // The callback type is non-null, so the let block always runs.
        callback?.let {
            it(s?.toString() ?: "")
        }
    }
}
