/*
 * Turns raw API values and user input into display text: money amounts, capitalised labels,
 * beneficiary and destination descriptions, currency symbols and flags, card icons, formatted
 * dates and date ranges for filters. Most helpers are pure `when` lookups that fall back to the
 * input itself or a default drawable. `debounce` is the one with state: a counter token kept in
 * the EditText's tag lets each text change cancel the callback posted before it. The date helpers
 * read the current clock and the device locale and timezone, and answer parse failures with an
 * empty string or the original input.
 */
@file:JvmName("ExtKt")

package co.lanrevan.mobile.android.utils.extension

import android.content.Context
import android.net.ConnectivityManager
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.os.HandlerCompat
import androidx.fragment.app.Fragment
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.utils.Constants
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

fun CharSequence.formatMoneyInput(): String {
    // Strips dollar signs, commas, dots and whitespace so that the remaining digits are read as
    // minor units, e.g. "12.34" becomes "1234".
    val sanitizedInput = this.replace("[$,.]".toRegex(), "")
        .replace("\\s+".toRegex(), "")

    val value = if (sanitizedInput.isNotEmpty()) {
        sanitizedInput.trim().toDouble()
    } else {
        0.0
    }
    // Divides by 100, formats with the default locale's currency and removes that currency's
    // symbol; in a US locale 1234 becomes "$12.34" and then "12.34", and empty input gives "0.00".
    return NumberFormat.getCurrencyInstance().format(value / 100.0).replace(
        NumberFormat.getCurrencyInstance().currency?.symbol ?: "", ""
    ).trim()
}

fun String.capitalizeFirst(): String {
    // Only the first character can change, and it is titlecased only when it is lowercase.
    return this.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}

fun String.capitalizeFirstLetterEachWord(): String {
    // Underscores count as word breaks, so "card_top_up" becomes "Card Top Up"; repeated spaces
    // leave empty words, which are kept as extra spaces.
    return this.replace("_", " ")
        .split(" ")
        .joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
}

fun String.capitalizeWords(): String {
    // Unlike capitalizeFirstLetterEachWord, underscores are not split on, and uppercaseChar does
    // not use the locale.
    return this.split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercaseChar() }
    }
}

/**
 * Runs `function` only once typing has paused for one second, since every text change cancels the
 * pending call and posts a new one.
 */
fun debounce(text: EditText, function: () -> Unit) {
    text.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                // The view tag holds the token of the pending callback, so it can be cancelled on the next change.
                var lastToken = text.getTag(text.id) as? Int ?: 0

                // Cancels only messages posted under the previous token; on the first change the
                // tag is null, so nothing is removed.
                text.getTag(text.id)?.let { text.handler.removeCallbacksAndMessages(it) }
                // The first change posts token 1, the next cancels 1 and posts 2, and so on.
                lastToken++
                val token: Any = lastToken

                HandlerCompat.postDelayed(
                    text.handler,
                    function,
                    token,
                    1000L
                )

                text.setTag(text.id, token)
            } catch (e: Exception) {
                // When scheduling throws, for example because the view has no handler, the action
                // runs at once and the exception is reported.
                function()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    })
}

/**
 * Creates a new SimpleDateFormat on each call, using the device's default locale.
 */
fun Calendar.formatDate(myFormat: String): String {
    val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
    return sdf.format(time)
}

fun Calendar.formatDateShort(): String {
    return formatDate("dd/MM/yy")
}

fun describeDestination(destinationType: String, transactionData: TransactionData): String {
    val beneficiaryItem = transactionData.recipient
    // With a null recipient, the account-name branches print the text "null", because
    // `null.toString()` yields it.
    return when (destinationType) {
        "p2p"-> beneficiaryItem?.accountName.toString()
        "bank_account" -> beneficiaryItem?.accountName.toString()
        "mobile_money" -> "${beneficiaryItem?.network} ${beneficiaryItem?.accountNumber}"
        "bank_transfer" -> beneficiaryItem?.accountName.toString()
        else -> destinationType.capitalizeFirst()
    }
}

/**
 * The currency picks the shape of the line: EUR pairs the name with an IBAN, GBP with an account
 * number, NGN and USD with a bank, and UGX, KES and TZS with a bank or a network.
 */
fun describeBeneficiaryItem(currency: String, beneficiaryItem: BeneficiaryItem): String {
    fun bankInfo(account: BeneficiaryItem): String {
        // Individuals are listed surname first here, while the EUR, GBP and fallback branches put
        // the first name first.
        return if (account.recipientType == "individual") {
            "${account.lastName ?: ""} ${account.firstName ?: ""} - ${account.bankName ?: ""}"
        } else {
            "${account.accountName ?: ""} - ${account.bankName ?: ""}"
        }
    }

    // Most missing fields become empty strings, but the NGN branch and the networkType in the
    // mobile branch print "null" for null values.
    return when (currency) {
        "EUR" -> {
            if (beneficiaryItem.recipientType == "individual") {
                Timber.d("selectedBeneficiary ${beneficiaryItem.iban}")
                Timber.d("selectedBeneficiary $beneficiaryItem")
                "${beneficiaryItem.firstName ?: ""} ${beneficiaryItem.lastName ?: ""} - ${beneficiaryItem.iban ?: ""}"
            } else {
                "${beneficiaryItem.accountName ?: ""} - ${beneficiaryItem.iban ?: ""}"
            }
        }

        "GBP" -> {
            if (beneficiaryItem.recipientType == "individual") {
                "${beneficiaryItem.firstName ?: ""} ${beneficiaryItem.lastName ?: ""} - ${beneficiaryItem.accountNumber ?: ""}"
            } else {
                "${beneficiaryItem.accountName ?: ""} - ${beneficiaryItem.accountNumber ?: ""}"
            }
        }

        "NGN" -> {
            "${beneficiaryItem.accountName} - ${beneficiaryItem.bankName}"
        }

        "UGX", "KES", "TZS" -> {
            // Only bank_account uses bankInfo; every other destination type shows the network type
            // followed by the account number.
            if (beneficiaryItem.destinationType == "bank_account") {
                bankInfo(beneficiaryItem)
            } else {
               "${beneficiaryItem.networkType} ${beneficiaryItem.accountNumber ?: ""}"
            }
        }
        "USD" -> {
            bankInfo(beneficiaryItem)
        }
        else -> {
            // Checked in order: a personal name with an account number or IBAN, then a bank name
            // with an account number, then the account number alone, then the account name with
            // the account number.
            when {
                !beneficiaryItem.firstName.isNullOrEmpty() -> {
                    // The account number is preferred, and the IBAN is used only when the account
                    // number is null or empty.
                    val accountField = if (beneficiaryItem.accountNumber.isNullOrEmpty()) {
                        beneficiaryItem.iban ?: ""
                    } else {
                        beneficiaryItem.accountNumber ?: ""
                    }
                    "${beneficiaryItem.firstName ?: ""} ${beneficiaryItem.lastName ?: ""} $accountField"
                }

                !beneficiaryItem.bankName.isNullOrEmpty() -> {
                    "${beneficiaryItem.bankName ?: ""} - ${beneficiaryItem.accountNumber ?: ""}"
                }

                // Reached only when both firstName and bankName are empty, so the label may be
                // just an empty account number.
                beneficiaryItem.accountName.isNullOrEmpty() -> {
                    "${beneficiaryItem.accountNumber ?: ""}"
                }

                else -> {
                    "${beneficiaryItem.accountName ?: ""} - ${beneficiaryItem.accountNumber ?: ""}"
                }
            }
        }
    }
}

/**
 * The substring matches are case-sensitive and checked in order, so a category containing both
 * "electricity" and "water" gets "Meter Number".
 */
fun String.getIdentifierLabel(): String {
    return when {
        this.contains("betting") -> "User ID"
        this.contains("mobile data") -> "Customer ID"
        this.contains("electricity") -> "Meter Number"
        this.contains("uncategorized") -> "Product Number"
        this.contains("water") -> "Account Number"
        this.contains("cable") -> "Smart Card Number"
        else -> "Product Number"
    }
}

/**
 * Unlisted currencies, TZS among them, get the launcher foreground drawable.
 */
fun getCurrencyFlagRes(currency: String): Int {
    return when (currency) {
        "NGN" -> R.drawable.ngn
        "USD" -> R.drawable.usa
        "GBP" -> R.drawable.gbp
        "EUR" -> R.drawable.eur
        "KES" -> R.drawable.kes
        "UGX" -> R.drawable.ugx
        else -> R.drawable.ic_launcher_foregroundd
    }
}

/**
 * An unlisted code is returned unchanged, so the code itself is shown as the symbol.
 */
fun String.currencySymbol(): String {
    return when (this) {
        "NGN" -> "₦"
        "EUR" -> "€"
        "GBP" -> "£"
        "KES" -> "Ksh"
        "UGX" -> "Ush"
        "EGP" -> "e£"
        "TZS" -> "Tsh"
        "USD" -> "$"
        else -> this
    }
}

/**
 * Reverses fromDisplayMethod for these two values; any other string passes through unchanged.
 */
fun String.toDisplayMethod(): String {
    return when (this) {
        "bank_account" -> "Bank Account"
        "mobile_money" -> "Mobile Money"
        else -> this
    }
}

/** Called as `iin.getCardIconRes()` too. */
@JvmName("getCardIconResOf")
fun String.getCardIconRes(): Int = getCardIconRes(this)

/**
 * containsMatchIn accepts a match anywhere in the string, and the regexes are tried in order; only
 * Visa gets its own icon, while Mastercard, Verve and unmatched numbers share the default issuer
 * icon.
 */
fun getCardIconRes(iin: String): Int {
    return when {
        Constants.visaRegex.containsMatchIn(iin) -> R.drawable.ic_visa_logo
        Constants.mastercardRegex.containsMatchIn(iin) -> R.drawable.ic_issuer_default_new
        Constants.verveRegex.containsMatchIn(iin) -> R.drawable.ic_issuer_default_new
        else -> R.drawable.ic_issuer_default_new
    }
}


/**
 * Only these three currencies map to a country code; all others get an empty string.
 */
fun countryCodeForCurrency(currency: String): String {
    return when (currency) {
        "KES" -> "KE"
        "UGX" -> "UG"
        "TZS" -> "TZ"
        else -> ""
    }
}

fun String.fromDisplayMethod(): String {
    return when (this) {
        "Bank Account" -> "bank_account"
        "Mobile Money" -> "mobile_money"
        else -> this
    }
}

/**
 * The four card_ types all collapse to "Virtual Card"; anything else goes through
 * capitalizeFirstLetterEachWord, e.g. "wallet_funding" becomes "Wallet Funding".
 */
fun describeTransactionType(transactionType: String): String {
    return when (transactionType) {
        "card_creation" -> "Virtual Card"
        "card_deposit" -> "Virtual Card"
        "card_withdrawal" -> "Virtual Card"
        "card_deletion" -> "Virtual Card"
        else -> transactionType.capitalizeFirstLetterEachWord()
    }
}

/**
 * Gives the largest whole unit left until midnight at the start of validTillDate in the device
 * timezone, truncated, e.g. 50 hours left gives "2 days" and 90 minutes gives "1 hours".
 */
fun formatTimeRemaining(validTillDate: String): String {
    return try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val validTillTime = dateFormat.parse(validTillDate).time
        val currentTime = Date().time
        val diffMillis = validTillTime - currentTime

        val seconds = diffMillis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        // A date that is now or in the past gives a zero or negative difference, which falls
        // through to the empty string.
        when {
            days > 0 -> "$days days"
            hours > 0 -> "$hours hours"
            minutes > 0 -> "$minutes minutes"
            seconds > 0 -> "$seconds seconds"
            else -> ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun parseHtml(text: String): Spanned {
    // Compact mode separates block elements with single line breaks instead of blank lines.
    return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
}

/**
 * Returns the start and end of a filter period. The end is now, except for last month, and the
 * start keeps the current time of day because only date fields are changed.
 */
fun getDateRangeForFilter(filter: String): Pair<Date, Date> {
    val calendarEnd = Calendar.getInstance()
    Calendar.getInstance().clear()
    val calendarStart = Calendar.getInstance()
    when(filter) {
        "1" -> {
            // Current week.
            calendarStart.firstDayOfWeek = Calendar.SUNDAY
            // With Sunday as the first day, this moves back to the Sunday that starts the current
            // week; on a Sunday it stays on today.
            calendarStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
        "2" -> {
            // Current month.
            calendarStart.set(Calendar.DAY_OF_MONTH, 1)
        }
        "3" -> {
            // Last month.
            calendarStart.set(Calendar.DAY_OF_MONTH, 1)
            // Setting day 1 before going back a month keeps the result on the 1st, so running this
            // on the 31st does not land on a clamped day.
            calendarStart.add(Calendar.MONTH, -1)

            // The end starts on the 1st of last month and then moves to that month's last day,
            // keeping the time of day; a 30-day month ends on day 30.
            calendarEnd.time = calendarStart.time
            calendarEnd.set(
                Calendar.DAY_OF_MONTH,
                calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH)
            )
        }
        "4" -> {
            // Last 6 months, including the current one.
            calendarStart.set(Calendar.DAY_OF_MONTH, 1)
            // Five months back plus the current month makes six; run in August, the start is 1
            // March.
            calendarStart.add(Calendar.MONTH, -5)
        }
        "5" -> {
            // Last 12 months, including the current one.
            calendarStart.set(Calendar.DAY_OF_MONTH, 1)
            // Eleven months back plus the current month makes twelve.
            calendarStart.add(Calendar.MONTH, -11)
        }
        else -> {
            // Current week.
            calendarStart.firstDayOfWeek = Calendar.SUNDAY
            // An unknown filter code behaves like "1".
            calendarStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }
    }

    return Pair(calendarStart.time, calendarEnd.time)
}

fun Fragment.isNetworkConnected(): Boolean {
    val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    // Returns false when the fragment has no context or there is no active network, and counts a
    // connection that is still being made as connected.
    return connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting == true
}

/**
 * Expects a UTC timestamp with milliseconds and a literal Z, and shows it in the device timezone
 * as "dd/MM/yyyy, HH:mm:ss".
 */
fun formatIsoDate(isoDateString: String): String {
    // Input format
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT") // Assuming the ISO string is in GMT
    }

    // Output format (desired)
    val desiredDateFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault() // Use the device's current timezone
    }

    return try {
        // Parse the date
        val date = isoDateFormat.parse(isoDateString)
        // Format the date into the desired format
        desiredDateFormat.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        // Unparseable input, including timestamps without milliseconds, is returned unchanged.
        isoDateString
    }
}

fun String.trimToNull(): String? {
    // Empty input gives null, but whitespace-only input is trimmed to an empty string rather than
    // null.
    return if (this.isEmpty()) null else this.trim()
}

fun ensurePlusPrefix(input: String): String {
    // Removes every plus sign and then puts one in front, e.g. "234+80" becomes "+23480".
    val output = input.replace("+", "")
    // Blank input, whitespace included, is returned as it was, with no prefix added.
    return if (input.trim().isEmpty()) {
        input
    } else {
        "+$output"
    }
}
