package co.lanrevan.mobile.android.utils.extension

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.lanrevan.mobile.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * Letters from any script plus space, dot, apostrophe and hyphen, at least one character:
 * "O'Neil-Smith" matches, "Anna2" does not.
 */
val nameRegex = Regex("^[\\p{L} .'-]+$")

fun setFormatEnabled(editText: EditText, enabled: Boolean) {
    formatEnabled[editText] = enabled
}

/**
 * Keyed by EditText instance. A field with no entry counts as enabled, and a false entry makes its
 * thousands watcher skip both formatting and onChange.
 */
val formatEnabled = HashMap<EditText, Boolean>()

/**
 * The watcher reformats the field with comma grouping after each edit and passes onChange the text
 * with commas stripped.
 */
fun addThousandsFormatter(editText: EditText, onChange: (String) -> Unit) {
    val thousandsFormat = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))

    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Detached while setText runs so the programmatic change does not re-enter
            // afterTextChanged and recurse; it is re-attached at the end.
            editText.removeTextChangedListener(this)
            val formatNow = formatEnabled[editText] ?: true

            if (formatNow) {
                // Commas from the previous pass are stripped before reformatting, e.g. "1,2345"
                // becomes "12345" and is shown as "12,345".
                val raw = editable.toString().replace("[,]".toRegex(), "")
                // Once a dot is typed, grouping is dropped and the text is left as entered,
                // because formatting "12." as a double would drop the trailing dot and block
                // decimal entry.
                if (raw.contains(".")) {
                    editText.setText(raw)
                    editText.setSelection(raw.length) // Set cursor at the end
                } else if (raw.isNotEmpty()) {
                    val amount = raw.toDouble()
                    // "#,###.##" groups by thousands and keeps at most two decimals: 1234567.0
                    // gives "1,234,567".
                    val formatted = thousandsFormat.format(amount)

                    editText.setText(formatted)
                    editText.setSelection(formatted.length) // Set cursor at the end
                }
                // Also called with an empty string when the field is cleared.
                onChange(raw)
            }

            editText.addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    })
    // Registers the field so the map lookup in the watcher starts out enabled.
    formatEnabled[editText] = true
    editText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        private var saved: Boolean? = null

        override fun onViewAttachedToWindow(v: View) {
            saved?.let { if (!formatEnabled.containsKey(editText)) formatEnabled[editText] = it }
            saved = null
        }

        override fun onViewDetachedFromWindow(v: View) {
            saved = formatEnabled.remove(editText)
        }
    })
}

/**
 * Checks if two TextInputEditText fields match by comparing their string values.
 * @param editText1 The first TextInputEditText field to compare.
 * @param editText2 The second TextInputEditText field to compare.
 * @param textInputLayout The TextInputLayout associated with the second EditText to display
 * error messages.
 * @return `true` if the two EditText fields match, `false` otherwise.
 */

fun validatePasswordsMatch(editText1: TextInputEditText, editText2: TextInputEditText, textInputLayout: TextInputLayout): Boolean {
    // Exact comparison with no trimming, so a trailing space counts as a mismatch.
    return if (editText1.text.toString() == editText2.text.toString()) {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
        true
    } else {
        textInputLayout.isErrorEnabled = true
        val errorMessage = editText1.context.getString(R.string.passwords_must_match)
        textInputLayout.error = errorMessage
        false
    }
}

/**
 * Validates the email address in a [TextInputEditText] and rejects addresses whose last
 * dot-separated part is "con".
 * @param textInputEditText The TextInputEditText field to validate.
 * @param textInputLayout The TextInputLayout associated with the TextInputEditText to display
 * error messages.
 * @param errorMessageResId The resource ID of the error message for an empty or malformed email.
 * @return `true` if the TextInputEditText field passes the validation logic, `false` otherwise.
 */

fun validateEmail(textInputEditText: TextInputEditText, textInputLayout: TextInputLayout, errorMessageResId: Int): Boolean {
    return when {
        // Empty and malformed input share errorMessageResId; only the "con" check has its own
        // message.
        textInputEditText.text?.isEmpty() == true -> {
            textInputLayout.isErrorEnabled = true
            val errorMessage = textInputEditText.context.getString(errorMessageResId)
            textInputLayout.error = errorMessage
            false
        }

        // Only leading and trailing whitespace is ignored when matching the address pattern.
        !Patterns.EMAIL_ADDRESS.matcher(textInputEditText.text?.trim()!!).matches() -> {
            textInputLayout.isErrorEnabled = true
            val errorMessage = textInputEditText.context.getString(errorMessageResId)
            textInputLayout.error = errorMessage
            false
        }

        else -> {
            val inputToCheck = textInputEditText.text?.trim()?.split('.')?.takeLast(1)?.joinToString("")
            if (inputToCheck?.lowercase() == "con") {
                textInputLayout.isErrorEnabled = true
                val conError = textInputEditText.context.getString(R.string.con_emails_are_not_allowed)
                textInputLayout.error = conError
                false
            } else {
                textInputLayout.isErrorEnabled = false
                textInputLayout.error = null
                true
            }
        }
    }
}

/**
 * Validates the password length in a TextInputEditText field.
 *
 * @param editText The TextInputEditText field for password input.
 * @param textInputLayout The TextInputLayout associated with the TextInputEditText to display
 * error messages.
 * @return true if the password length is at least 6 characters, false otherwise.
 */

fun validatePasswordLength(editText: TextInputEditText, textInputLayout: TextInputLayout): Boolean {
    // Check if the password is at least 6 characters long
    return if (editText.text?.isEmpty() == true || editText.text!!.length < 6) {
        // Five characters fail; six or more pass.
        val minLengthError = editText.context.getString(R.string.pasword_six_characters)
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = minLengthError // Set error for insufficient length
        false
    } else {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null // Clear error for valid length
        true
    }
}

/**
 * Validates the criteria for a password in an EditText field.
 * @param passwordEditText The EditText field for password input.
 * @param textInputLayout The layout for displaying validation error messages.
 * @param allPasswordValidations A list of regex patterns representing the criteria for a valid password.
 * @return `true` if the password meets all criteria, `false` otherwise.
 */
fun validatePasswordCriteria(
    passwordEditText: TextInputEditText,
    textInputLayout: TextInputLayout,
    allPasswordValidations: List<Pattern>
): Boolean {
    // Stays false for an empty pattern list, so no criteria means failure.
    var hasCriteriaPassed = false

    // Patterns run in list order and the first failing one returns immediately. matches() needs
    // the whole password to match, not a substring.
    for (pattern in allPasswordValidations) {
        if (pattern.matcher(passwordEditText.text.toString()).matches()) {
            // Password passes this criterion
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            hasCriteriaPassed = true
        } else {
            // Password fails this criterion
            textInputLayout.isErrorEnabled = true
            val errorMessage = passwordEditText.context.getString(R.string.password_must_pass_all_criteria)
            textInputLayout.error = errorMessage
            return false
        }
    }
    return hasCriteriaPassed
}

/**
 * Validates the phone number input in an EditText field.
 * @param editText The EditText field to validate the phone number.
 * @param textView The TextView that shows the error message.
 * @param editTextView The view whose background reflects the validation result.
 * @return `true` if the phone number is valid, `false` otherwise.
 */
 fun validatePhoneNumber(
    editText: TextInputEditText,
    textView: TextView,
    editTextView: View
): Boolean {
    // Check if the phone number is empty or invalid
    return if (editText.text?.isEmpty() == true || !Patterns.PHONE.matcher(editText.text.toString().trim()).matches()) {
        // Phone number is empty or invalid, show an error message
        showView(textView)
        // Error state is shown by swapping the outline drawable on the given view, not through a
        // TextInputLayout.
        editTextView.background =
            ContextCompat.getDrawable(editText.context, R.drawable.edittext_outline_error)
        textView.text = editText.context.getString(R.string.please_enter_a_valid_phone_number)
        false
    } else {
        // Phone number is valid
        hideView(textView)
        editTextView.background =
            ContextCompat.getDrawable(editText.context, R.drawable.edittext_outline)
        true
    }
}

/**
 * Checks if the given EditText is not empty.
 * @param editText The EditText field to be checked.
 * @param textInputLayout The TextInputLayout associated with the EditText to display error messages.
 * @param errorMessageResId The resource ID of the error message to display when the EditText is empty.
 * @return `true` if the EditText is not empty, `false` otherwise.
 */

fun validateNotEmpty(editText: TextInputEditText, textInputLayout: TextInputLayout, errorMessageResId: Int): Boolean {
    // Whitespace-only text counts as filled.
    return if (editText.text.isNullOrEmpty()) {
        textInputLayout.isErrorEnabled = true
        val errorMessage = editText.context.getString(errorMessageResId)
        textInputLayout.error = errorMessage
        false
    } else {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
        true
    }
}

/**
 * Validates the length of a greytag entered in the provided [TextInputEditText]
 * and displays an error message using the associated [TextInputLayout] if the length is insufficient.
 * @param editText The TextInputEditText containing the greytag to be validated.
 * @param textInputLayout The TextInputLayout associated with the editText to display error messages.
 * @return `true` if the greytag meets the minimum length requirement, `false` otherwise.
 */

fun validateGreytagLength(editText: TextInputEditText, textInputLayout: TextInputLayout): Boolean {
    // Check if the greytag is at least 4 characters long
    return if (editText.text?.isEmpty() == true || editText.text!!.length < 4) {
        // Three characters fail; four or more pass.
        val minLengthError = editText.context.getString(R.string.greytag_four_characters)
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = minLengthError // Set error for insufficient length
        false
    } else {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null // Clear error for valid length
        true
    }
}

/**
 * Checks if the given EditText is not empty.
 * @return `true` if the EditText is not empty, `false` otherwise.
 */

fun EditText.validateFieldNotEmpty(): Boolean {
    return if (text.isEmpty()) {
        // Uses the EditText's own error popup. Nothing here clears it when the field has text.
        error = context.getString(R.string.field_cannot_be_empty)
        false
    } else {
        true
    }
}


/**
 * The receiver's text is checked, while the error styling goes to accCustomView and
 * fieldAccountError.
 */
fun EditText.validateAccountNumber(accCustomView: EditText, fieldAccountError: TextView): Boolean {
    return when {
        text.isEmpty() -> {
            fieldAccountError.text = context.getString(R.string.field_cannot_be_empty)
            fieldAccountError.visibility = View.VISIBLE
            accCustomView.setBackgroundDrawable(
                resources.getDrawable(R.drawable.custom_edittext_error_outline))
            false
        }

        // Only the length is checked here: exactly 10 characters passes, whatever they are.
        text.length == 10 -> {
            fieldAccountError.visibility = View.GONE
            accCustomView.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_outline))
            true
        }

        else -> {
            fieldAccountError.text = context.getString(R.string.enter_valid_acount)
            fieldAccountError.visibility = View.VISIBLE
            accCustomView.setBackgroundDrawable(
                resources.getDrawable(R.drawable.custom_edittext_error_outline))
            false
        }
    }
}

/**
 * Validates the email input in an EditText field and displays an error message if the email
 * is invalid or empty.
 * @param emailCustomView The custom view associated with the EditText field to change the
 * background based on validation.
 * @param fieldEmailError The error message display view for when the email is invalid or empty.
 * @return `true` if the email is valid, `false` otherwise.
 */
fun EditText.validateEmailInline(
    emailCustomView: View,
    fieldEmailError: TextView
): Boolean {
    return when {
        text.isEmpty() -> {
            fieldEmailError.text = context.getString(R.string.field_cannot_be_empty)
            fieldEmailError.visibility = View.VISIBLE
            emailCustomView.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
            false
        }

        // Trimmed first, so surrounding spaces do not fail the pattern.
        !Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() -> {
            // Email format is invalid
            fieldEmailError.text = context.getString(R.string.invalid_email)
            fieldEmailError.visibility = View.VISIBLE
            emailCustomView.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
            false
        }

        else -> {
            // Email is valid and not empty
            fieldEmailError.visibility = View.GONE
            emailCustomView.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_outline))
            true
        }
    }
}

/**
 * Validates a phone number for the given region and
 * displays an error message if the number is invalid or empty.
 * @param phoneNumberEditText The EditText field for phone number input.
 * @param field_phone_error The error message display view for when the phone number is invalid or empty.
 * @param countryCode The region the phone number is checked against.
 *@return `true` if the phone number is valid, `false` otherwise.
 */

fun validatePhoneNumberForRegion(
    phoneNumberEditText: EditText,
    field_phone_error: TextView,
    countryCode: String
) : Boolean {

    var phone_valid = false;

    when {
        // Blank input, including whitespace only, goes straight to the error branch.
        phoneNumberEditText.text.isNotBlank() -> {
            val phone = phoneNumberEditText.text.toString().trim()
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

            try {
                // countryCode is the default region used by libphonenumber when the number has no
                // leading "+" country prefix.
                val phoneProtocol = phoneUtil.parse(phone, countryCode)
                phone_valid = phoneUtil.isValidNumber(phoneProtocol)

            } catch (e: NumberParseException) {
                // A parse failure leaves phone_valid false, so it shows the same error as a number
                // that parsed but is invalid.
                System.err.println("NumberParseException was thrown: $e")
            }

            if (!phone_valid) {
                field_phone_error.text = phoneNumberEditText.context.getString(R.string.enter_valid_phone_number)
                field_phone_error.visibility = View.VISIBLE
                return false
            } else {
                field_phone_error.visibility = View.GONE
            }
            return true
        }

        else -> {
            field_phone_error.text = phoneNumberEditText.context.getString(R.string.enter_valid_phone_number)
            field_phone_error.visibility = View.VISIBLE
            return false
        }
    }
}

/**
 * Validates IBAN and displays an error message if the IBAN is invalid or empty.
 * @param iban The IBAN value to check.
 * @param ibanCustom The EditText whose background reflects the validation result.
 * @param ibanError The error message display view.
 * @return `true` if the iban is valid, `false` otherwise.
 */
fun EditText.validateIban(iban: String, ibanCustom: EditText, ibanError: TextView): Boolean {
    // The receiver's text decides emptiness, while the separate iban argument decides validity.
    val cannotbeempty = context.getString(R.string.field_cannot_be_empty)
    return when {
        text.isEmpty() -> {
            ibanError.text = cannotbeempty
            ibanError.visibility = View.VISIBLE
            ibanCustom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
            false
        }

        // Any non-empty iban passes; its format is not checked here.
        iban.isNotEmpty() -> {
            ibanError.visibility = View.GONE
            ibanCustom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_outline))
            true
        }

        else -> {
            // Reached when the field has text but iban is empty.
            ibanError.text = "IBAN is invalid"
            ibanError.visibility = View.VISIBLE
            ibanCustom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
            false
        }
    }
}

fun isPasswordLongEnough(text: TextInputEditText): Boolean {
    // The run block executes only when the length is below 6: it sets the field error and yields
    // false. The error is not cleared on success.
    return text.text!!.length >= 6 || run {
        text.error = text.context.getString(R.string.pasword_six_characters)
        false
    }
}

/**
 * Validates if the provided name is valid and meets certain criteria.
 * @param editText The TextInputEditText to validate.
 * @param textInputLayout The TextInputLayout associated with the editText to display error messages.
 * @param errorMessageResId The resource ID for the error message to display when the input is invalid.
 * @return `true` if the name is valid, `false` otherwise.
 */
fun validateName(editText: TextInputEditText, textInputLayout: TextInputLayout, errorMessageResId: Int): Boolean {
    // Check if the name field is empty
    return if (editText.text?.isEmpty() == true) {
        textInputLayout.isErrorEnabled = true
        val errorMessage = editText.context.getString(errorMessageResId)
        textInputLayout.error = errorMessage
        false
    } else {
        // Validate the name against a regular expression pattern
        val nameInput = editText.text.toString()
        // A value made only of spaces or dots also matches the pattern.
        if (nameRegex.matches(nameInput)) {
            // Name is valid, clear any previous error messages
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            true
        } else {
            // Name is invalid, display an error message
            textInputLayout.isErrorEnabled = true
            val errorMessage = editText.context.getString(R.string.name_validation_error)
            textInputLayout.error = errorMessage
            false
        }
    }
}

/**
 * Validates if the provided EditText has text content.
 *
 * @param custom The view whose background reflects the validation result.
 * @param requiredError The error message display view.
 * @return `true` if the EditText is not empty, `false` otherwise.
 */

fun EditText.validateRequiredField(custom: View, requiredError: TextView): Boolean {
    val cannotbeempty = context.getString(R.string.field_cannot_be_empty)
    return if (text.isEmpty()) {
        requiredError.text = cannotbeempty
        requiredError.visibility = View.VISIBLE
        custom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
        false
    } else {
        requiredError.visibility = View.GONE
        custom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_outline))
        true
    }
}

/**
 * Validates if the provided Card Number has text content.
 * @param custom The view whose background reflects the validation result.
 * @param requiredError The error message display view.
 * @return `true` if the EditText is not empty, `false` otherwise.
 */

fun EditText.validateRequiredCard(custom: View, requiredError: TextView): Boolean {
    val cannotbeempty = context.getString(R.string.field_cannot_be_empty)
    return if (text.isEmpty()) {
        requiredError.text = cannotbeempty
        requiredError.visibility = View.VISIBLE
        custom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
        false
    } else {
        requiredError.visibility = View.GONE
        // On success this uses the card background rather than the plain outline used by the other
        // validators.
        custom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_card_bg_8))
        true
    }
}

//OnChange handler for EditText changes

fun EditText.onChange(onChange: (String) -> Unit) {
    // Each call adds another watcher, and it fires for programmatic setText as well as typing.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val inputToCheck = s.toString()
            onChange(inputToCheck)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    })
}

/**
 * Only sets the error state; nothing here hides it again.
 */
fun EditText.showFieldError(fieldCustom: EditText, accountFieldError: TextView, errorMessage: String) {
    accountFieldError.text = errorMessage
    accountFieldError.visibility = View.VISIBLE
    fieldCustom.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
}
