/*
 * Turns amounts, rates, currency codes and keys into display text, parses amounts back, and
 * validates amount and form fields. Most public functions are aliases that forward to one shared
 * helper per group. So formatMoney, formatBalance, formatFee, toMoneyString and
 * formatAmountDisplay give identical output, and the parse and validation aliases behave the same
 * way. A non-BigDecimal number goes through its string form, so a Double 0.1 becomes exactly 0.1
 * rather than its binary expansion. validatePhone and validateOptionalName set or clear the
 * layout's error and return whether the field passed.
 */
package co.lanrevan.mobile.android.utils.extension

import android.text.Spanned
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.TransactionData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

// Money ---------------------------------------------------------------------

private fun Number.asBigDecimal(): BigDecimal = if (this is BigDecimal) this else BigDecimal(toString())

/** An amount with two decimals and grouping, prefixed by the currency's symbol when given. */
@JvmName("formatMoney0")
fun formatMoney(amount: Number, currency: String? = null): String =
    amount.asBigDecimal().formatAmountWithCurrency(currency)

/**
 * The two-argument call resolves to the top-level formatMoney, not to this one-parameter
 * extension, so it does not recurse.
 */
fun Number.formatMoney(currency: String? = null): String = formatMoney(this, currency)

fun formatBalance(amount: Number, currency: String?): String = formatMoney(amount, currency)

fun formatFee(amount: Number, currency: String?): String = formatMoney(amount, currency)

fun Number.formatFeeAmount(currency: String?): String = formatMoney(this, currency)

fun Number.toMoneyString(currency: String?): String = formatMoney(this, currency)

fun Number.formatAmountDisplay(currency: String?): String = formatMoney(this, currency)

/** Two decimals, no grouping and no symbol, for an amount field. */
fun Number.formatPlainAmount(): String =
    asBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()

/** An exchange rate, with up to six decimals. */
@JvmName("formatRate0")
fun formatRate(rate: Number): String = DecimalFormat("#,##0.######").format(rate.asBigDecimal())

/**
 * Example: 1234.5678912 gives "1,234.567891" with default-locale separators, since the pattern
 * keeps at most six decimals and drops trailing zeros.
 */
fun Number.formatRate(): String = formatRate(this)

@JvmName("parseMoney0")
fun parseMoney(text: String): BigDecimal = text.parseAmount()

/**
 * Gives the same result as parseMoney(text) and toBigDecimalAmount, because all three call
 * parseAmount.
 */
fun String.parseMoney(): BigDecimal = parseAmount()

fun String.toBigDecimalAmount(): BigDecimal = parseAmount()

// Currency symbols and codes --------------------------------------------------------

fun currencySymbolOf(currency: String?): String = currencyDisplaySymbol(currency)

/**
 * The first four symbol functions forward to currencyDisplaySymbol, while toCurrencySymbol and
 * formatCurrency call currencySymbol instead.
 */
fun getCurrencySymbol(currency: String?): String = currencyDisplaySymbol(currency)

fun String?.currencyLabel(): String = currencyDisplaySymbol(this)

fun String.formatCurrencySymbol(): String = currencyDisplaySymbol(this)

fun String.toCurrencySymbol(): String = currencySymbol()

fun String.formatCurrency(): String = currencySymbol()

/** The currency code for a symbol; a code stays as it is. */
fun String.toCurrencyCode(): String = when (this) {
    "$" -> "USD"
    "€" -> "EUR"
    "£" -> "GBP"
    "₦" -> "NGN"
    else -> uppercase()
}

// Text ----------------------------------------------------------------------

/** "food_and_drinks" or "FOOD-AND-DRINKS" -> "Food And Drinks". */
fun String.prettifyKey(): String =
    replace('_', ' ').replace('-', ' ').trim().lowercase().capitalizeWords()

/**
 * prettifyKey replaces underscores and hyphens before trimming, so "_fees_" becomes "fees" before
 * the words are capitalized.
 */
fun String.formatForDisplay(): String = prettifyKey()

fun String.formatTransactionTime(): String = prettifyKey()

/**
 * Example: " tx12ab " becomes "TX12AB"; Kotlin's uppercase() uses the invariant locale.
 */
fun String.formatReference(): String = trim().uppercase()

fun String.toHtml(): Spanned = parseHtml(this)

/** A payout method key as shown to the user, e.g. "bank_account" -> "Bank Account". */
fun String.getMethodFromKey(): String = toDisplayMethod()

/** Who or what a payout with this method went to (see describeDestination). */
fun String.getMethodDescription(transactionData: TransactionData): String =
    describeDestination(this, transactionData)

// Validation ------------------------------------------------------------------

fun BigDecimal?.validateAmount(min: Float?, max: Float?, type: String?, textErrorView: TextView?): Boolean =
    validateAmountRange(min, max, type, textErrorView)

/**
 * isValidAmount and validateAmountInput make the same call, with the amount moved to the receiver.
 */
fun isValidAmount(amount: BigDecimal?, min: Float?, max: Float?, type: String?, textErrorView: TextView?): Boolean =
    amount.validateAmountRange(min, max, type, textErrorView)

fun validateAmountInput(amount: BigDecimal?, min: Float?, max: Float?, type: String?, textErrorView: TextView?): Boolean =
    amount.validateAmountRange(min, max, type, textErrorView)

fun BigDecimal?.validateWithFees(fixedFee: Float?, feePercent: Float?, message: String?, amountCurrency: TextView?): Boolean =
    validateAmountRange(fixedFee, feePercent, message, amountCurrency)

fun validateMoneyAmount(amount: BigDecimal?, balance: Float?, message: Float?, currency: String?, title: TextView?): Boolean =
    amount.validateAmountRange(balance, message, currency, title)

/**
 * validateInput and isValidField both call validateRequiredField, passing the view first and the
 * text view second.
 */
fun EditText.validateInput(errText: TextView, errIcon: View): Boolean =
    validateRequiredField(errIcon, errText)

fun EditText.isValidField(layout: View, errorView: TextView): Boolean =
    validateRequiredField(layout, errorView)

/** The phone region for a wallet currency (see countryCodeForCurrency). */
fun phonePatternFor(currency: String): String = countryCodeForCurrency(currency)

fun EditText.isValidPhoneNumber(errorView: TextView, region: String): Boolean =
    validatePhoneNumberForRegion(this, errorView, region)

fun TextInputEditText.validate(layout: TextInputLayout, errorMessageResId: Int): Boolean =
    validateNotEmpty(this, layout, errorMessageResId)

fun validatePassword(editText: TextInputEditText, layout: TextInputLayout): Boolean =
    validatePasswordLength(editText, layout)

fun validatePhone(editText: TextInputEditText, layout: TextInputLayout): Boolean {
    // Spaces are trimmed before matching, and matches() needs the whole text to fit
    // Patterns.PHONE, so an empty field fails.
    val valid = Patterns.PHONE.matcher(editText.text.toString().trim()).matches()
    // The flag and the message are both reset on every call, so a field that becomes valid drops
    // an earlier error.
    layout.isErrorEnabled = !valid
    layout.error = if (valid) null else editText.context.getString(R.string.please_enter_a_valid_phone_number)
    return valid
}

/** An empty name passes; a filled one must be a valid name. */
fun validateOptionalName(editText: TextInputEditText, layout: TextInputLayout): Boolean {
    val name = editText.text.toString()
    // The test uses isEmpty, not isBlank, so a field holding only spaces must match nameRegex to
    // pass.
    val valid = name.isEmpty() || nameRegex.matches(name)
    layout.isErrorEnabled = !valid
    layout.error = if (valid) null else editText.context.getString(R.string.name_validation_error)
    return valid
}
