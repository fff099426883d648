/*
 * Holds fixed lookup data for the UI: currency codes, option lists built from model types with
 * string and drawable resource ids, category colour strings, card-number patterns, and one helper
 * that picks an English article for a currency code. Because it is a Kotlin object, every list is
 * built once, when the object is first accessed, and the same read-only List instances are shared
 * by all callers.
 */
package co.lanrevan.mobile.android.utils

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.ActionType
import co.lanrevan.mobile.android.model.CategoryColor
import co.lanrevan.mobile.android.model.RecipientType
import co.lanrevan.mobile.android.model.Resource
import co.lanrevan.mobile.android.ui.dashboard.balances.VANeedFragment

object Constants {
    val currencyCodes =
        listOf("USD", "NGN", "GBP", "EUR", "KES", "EGP", "UGX", "TZS", "USH")

    /**
     * Each RecipientType pairs a string id, a display string resource and a lowercase key, so ids
     * compare as text, not numbers.
     */
    val recipientTypes = listOf(
        RecipientType(
            "1",
            R.string.individual,
            "individual"
        ),
        RecipientType(
            "2",
            R.string.corporate,
            "corporate"
        )
    )
    /**
     * Reuses RecipientType for purpose options with ids 1 to 7, ending with the catch-all
     * R.string.other.
     */
    val transferPurposes = listOf(
        RecipientType(
            "1",
            R.string.convert_currencies,
            "male"
        ),
        RecipientType(
            "2",
            R.string.get_your_foriegn_account,
            "female"
        ),
        RecipientType(
            "3",
            R.string.receive_money_from_family_and_friends,
            "female"
        ),
        RecipientType(
            "4",
            R.string.receiv_payment_from_international_clients,
            "female"
        ),
        RecipientType(
            "5",
            R.string.receive_salaries,
            "female"
        ),
        RecipientType(
            "6",
            R.string.send_money_abroad,
            "female"
        ),
        RecipientType(
            "7",
            R.string.other,
            "female"
        )
    )

    /**
     * ActionType takes an id, an icon, a title and a subtitle resource, plus an optional trailing
     * flag that omitted entries leave at its default. Ids 3 and 4 each appear twice, once without
     * and once with the flag, and id 2 comes first, so list position and id are not
     * interchangeable.
     */
    val actionTypes = listOf(
        ActionType(
            "2",
            R.drawable.ic_add_option,
            R.string.add_money, R.string.add_money_to_wallet, true
        ),
        ActionType(
            "1",
            R.drawable.ic_request_money,
            R.string.request_money, R.string.get_paid_through_preferred_method, true
        ),
        ActionType(
            "3",
            R.drawable.ic_swap_fund_action,
            R.string.swap_funds, R.string.convert_to_another_currency
        ),
        ActionType(
            "3",
            R.drawable.ic_swap_fund_action,
            R.string.swap_funds, R.string.convert_to_another_currency, true
        ),
        ActionType(
            "4",
            R.drawable.ic_account_statement_action,
            R.string.account_statements, R.string.generate_account_statemement
        ),
        ActionType(
            "4",
            R.drawable.ic_account_statement_action,
            R.string.account_statements, R.string.generate_account_statemement, true
        ),
        ActionType(
            "5",
            R.drawable.ic_proof_account_action,
            R.string.proof_of_account, R.string.request_proof_of_account, true
        )
    )

    /**
     * The single entry uses the same string resource for both title and subtitle.
     */
    val customerEditActions = listOf(
        ActionType(
            "1",
            R.drawable.ic_account_information_action,
            R.string.edit_customer_details, R.string.edit_customer_details
        )
    )

    /**
     * The third field is fixed English text, while the resource id supplies the translatable label
     * that is shown.
     */
    val dateRanges = listOf(
        RecipientType(
            "1",
            R.string.range_this_week,
            "This Week"
        ),
        RecipientType(
            "2",
            R.string.range_this_month,
            "This Month"
        ),
        RecipientType(
            "3",
            R.string.range_last_month,
            "Last Month"
        ),
        RecipientType(
            "4",
            R.string.range_last_six_months,
            "Last 6 months"
        ),
        RecipientType(
            "5",
            R.string.range_last_twelve_months,
            "Last 12 months"
        )
    )

     /**
      * Some keys share one colour, such as food and groceries or vacation and holiday, so a colour
      * alone does not identify a category.
      */
     val categoryColors = listOf(
        CategoryColor("others", "#FF5630"),
        CategoryColor("general", "#14181F"),
        CategoryColor("bills", "#25B185"),
        CategoryColor("charity", "#D2212A"),
        CategoryColor("entertainment", "#994442"),
        CategoryColor("food", "#F5953D"),
        CategoryColor("groceries", "#F5953D"),
        CategoryColor("gift", "#54018C"),
        CategoryColor("health", "#768654"),
        CategoryColor("vacation", "#173F7B"),
        CategoryColor("holiday", "#173F7B"),
        CategoryColor("investment", "#FFC20D"),
        CategoryColor("lifestyle", "#9D41AE"),
        CategoryColor("loan", "#E56F1A"),
        CategoryColor("refund", "#169FA2"),
        CategoryColor("savings", "#CF06D3"),
        CategoryColor("school_fees", "#FF7777"),
        CategoryColor("self_care", "#753A05"),
        CategoryColor("shopping", "#3D87F5"),
        CategoryColor("subscription", "#6D3DF5"),
        CategoryColor("taxes", "#02750D"),
        CategoryColor("transport", "#097A93"),
        CategoryColor("work", "#901AEA"),
        CategoryColor("card_expenses", "#1E155B")
    )

    /**
     * Matches exact, case-sensitive codes: "EUR" gives "an EUR", "USD" gives "a USD", and
     * lowercase "eur" falls to else, giving "a eur".
     */
    fun withArticle(currency: String): String {
       return when(currency) {
            "EUR", "NGN" -> "an $currency"
            else -> "a $currency"
        }
    }

    /**
     * Each entry has a zero-based index, an icon, a title resource and an empty string as its last
     * field.
     */
    val resources = listOf(
        Resource(0, R.drawable.ic_receipt, R.string.invoices, ""),
        Resource(1, R.drawable.bolt, R.string.bill_n_airtime, ""),
        Resource(2, R.drawable.ic_analytics, R.string.analytics,"")
    )


    /**
     * Four cards of image, title and description resources, typed with the Need class nested in
     * VANeedFragment.
     */
    val needs : List<VANeedFragment.Need> = listOf(
        VANeedFragment.Need(
            image = R.drawable.ic_freelancer_reason,
            title = R.string.freelancer_title,
            description = R.string.freelancer_desc,
        ),
        VANeedFragment.Need(
            image = R.drawable.ic_employee_reason,
            title = R.string.employee_title,
            description = R.string.employee_desc,
        ),
        VANeedFragment.Need(
            image = R.drawable.ic_buissiness_owner_reason,
            title = R.string.business_title,
            description = R.string.business_desc,
        ),
        VANeedFragment.Need(
            image = R.drawable.ic_friends_and_family_reason,
            title = R.string.friends_title,
            description = R.string.friends_desc,
        )
    )


    val version = 1

    /**
     * const makes this a compile-time string, unlike the other vals here, which are set when the
     * object initialises.
     */
    const val betaTestersGroup = "bill-payment-beta-testers"


    /**
     * Both Visa patterns need a leading 4 but have no closing anchor, so a find-style call accepts
     * any input that begins with enough digits.
     */
    val visaRegex = "^4[0-9]{3}?".toRegex()
    val visaRegex16 = "^4[0-9]{15}?".toRegex()
    /**
     * Anchored at both ends: this one accepts only a four-digit prefix from 51xx to 55xx or from
     * 2221 to 2720, and the 16 variant adds exactly 12 digits, so 5105 plus twelve digits matches
     * but a 15-digit number does not.
     */
    val mastercardRegex = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)$".toRegex()
    val mastercardRegex16 = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$".toRegex()
    val verveRegex = "^((50[6-7][0-9])|(506[0,1]))$".toRegex()
    /**
     * A six-digit prefix followed by exactly 13 digits, so only 19-digit numbers match.
     */
    val verveRegex19 = "^(506099|5061[0-8][0-9]|50619[0-8]|50[6-7][0-9]{3})[0-9]{13}$".toRegex()

}
