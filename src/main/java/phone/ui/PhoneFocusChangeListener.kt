/*
 * When the phone field gains focus, sends the field's current cursor position and text to the view
 * model, then asks the input method manager to show the soft keyboard for the focused view. Losing
 * focus does nothing.
 */
package phone.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText

internal class PhoneFocusChangeListener(
    private val fragment: PhoneInputFragment,
    private val editText: BackgroundlessEditText
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) = fragment.run {
        if (hasFocus) {
            viewModel.updatePhoneInput(
                editText.selectionStart,
                editText.text.toString()
            )
            requireContext().getSystemService<InputMethodManager>()
                ?.showSoftInput(v, 0)
        }
    }
}
