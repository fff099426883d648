/*
 * Parses money text into BigDecimal, formats amounts with optional currency symbols, and checks an
 * amount against a range while reporting the result in a TextView. Every formatter truncates to
 * two decimals with RoundingMode.DOWN and groups digits by three. Float values pass through their
 * decimal string before becoming BigDecimal, so the digits shown match what Float.toString prints.
 */
package co.lanrevan.mobile.android.utils.extension

import android.widget.TextView

import androidx.core.content.ContextCompat

import co.lanrevan.mobile.android.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

val ZERO = 0

val ignoredFormat = DecimalFormat("###,##0.00")

/**
 * Empty input gives zero. Any other input must parse once it is trimmed and stripped of '$' and
 * ','; for example " $1,234.50 " becomes 1234.50. Whitespace-only text, or any other symbol, makes
 * the BigDecimal constructor throw NumberFormatException.
 */
fun String.parseAmount(): BigDecimal {
    if (this.isNotEmpty()) {
        var startIndex = 0
        var endIndex = this.length - 1
        var startFound = false

        // Trims whitespace and control characters from both ends
        while (startIndex <= endIndex) {
            // The start is scanned forward first; once a non-blank character is found, only the
            // end is scanned backward.
            val index = if (startFound) endIndex else startIndex
            val match = this[index] <= ' '

            if (!startFound) {
                if (!match) startFound = true else startIndex += 1
            } else {
                if (match) endIndex -= 1 else break
            }
        }

        val value = this.subSequence(startIndex, endIndex + 1).toString()
        val parsed = value.replace("[$,]".toRegex(), "")
        return BigDecimal(parsed)
    }
    return BigDecimal.ZERO
}

/**
 * Building from the Float's own string keeps its short decimal form, and toPlainString drops the
 * exponent: 1.0E-5f gives "0.000010".
 */
fun Float.toPlainString(): String = BigDecimal(this.toString()).toPlainString()

fun BigDecimal.formatAmount(): String {
    val format: DecimalFormat =
        DecimalFormat("#,###0.00")
    // The pattern alone would group by four, so grouping is reset to three; the separators come
    // from the default locale.
    format.groupingSize = 3
    // DOWN truncates toward zero, so 1234.567 shows as "1,234.56" and -1.239 shows as "-1.23".
    return format.format(
        this.setScale(
            2,
            RoundingMode.DOWN
        )
    )
}

/**
 * Unknown codes are prefixed with no space, so "KES" gives "KES1,000.00"; a null currency gives
 * the bare number.
 */
fun Float.formatFloatWithCurrency(currency: String?): String {
    val format: DecimalFormat = DecimalFormat("#,###0.00")
    format.groupingSize = 3
    val formatted = format.format(BigDecimal(this.toString()).setScale(2, RoundingMode.DOWN))
    if (currency == null) {
        return formatted
    }
    when (currency) {
        "NGN" -> {
            return "₦$formatted"
        }
        "USD" -> {
            return "$$formatted"
        }
        "GBP" -> {
            return "£$formatted"
        }
        "EUR" -> {
            return "€$formatted"
        }
    }
    return "$currency$formatted"
}

fun BigDecimal.formatAmountWithCurrency(currency: String?): String {
    val format: DecimalFormat = DecimalFormat("#,###0.00")
    format.groupingSize = 3
    val formatted = format.format(this.setScale(2, RoundingMode.DOWN))
    if (currency == null) {
        return formatted
    }
    when (currency) {
        "NGN" -> {
            return "₦$formatted"
        }
        "USD" -> {
            return "$$formatted"
        }
        "GBP" -> {
            return "£$formatted"
        }
        "EUR" -> {
            return "€$formatted"
        }
    }
    return "$currency$formatted"
}

/**
 * This function maps TZS and KES, which the formatters do not, so KES shows as "Kes" here but as
 * "KES" there.
 */
fun currencyDisplaySymbol(currency: String?): String {
    when (currency) {
        "NGN" -> {
            return "₦"
        }
        "USD" -> {
            return "$"
        }
        "GBP" -> {
            return "£"
        }
        "EUR" -> {
            return "€"
        }
        "TZS" -> {
            return "Tzs"
        }
        "KES" -> {
            return "Kes"
        }
    }
    return currency ?: ""
}

fun BigDecimal?.validateAmountRange(
    min: Float?,
    max: Float?,
    type: String?,
    textErrorView: TextView?
): Boolean {

    // The check runs only when both bounds are set. A null amount counts as 0, so with a min of
    // 100 it fails. The values are compared as Float.
    if (min != null && max != null && ((this?.toFloat() ?: 0f) < min || ((this?.toFloat()
            ?: 0f) > max))
    ) {
        textErrorView?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_default_info,
            0,
            0,
            0
        )
        textErrorView?.setTextColor(
            ContextCompat.getColor(
                textErrorView.context,
                R.color.defaultInfoStatusColor
            )
        )
        textErrorView?.text = textErrorView?.context?.getString(
            R.string.enter_between_placeholder,
            type,
            BigDecimal(min.toString()).formatAmount(),
            type,
            BigDecimal(max.toString()).formatAmount()
        )
        textErrorView?.show()
        return false
    }
    textErrorView?.hide()
    return true
}
