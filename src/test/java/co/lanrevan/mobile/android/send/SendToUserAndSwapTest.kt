package co.lanrevan.mobile.android.send

import android.view.View
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.ui.dashboard.balances.swap.SwapFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.WithdrawGreyTagFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.WithdrawSavedFragment
import stubs.server.saveBeneficiary
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Send to a saved beneficiary, to another user by username and swap between one's own balances, with their rules. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SendToUserAndSwapTest : SendTestSupport() {
    private val bola = "bola@example.com"

    /** Bola, another user (her own phone number), with the username "bola" and a USD balance. */
    private fun receiver() {
        http("POST", "/v3/users", """{"first_name":"Bola","last_name":"Ade","phone_number":"8037654321","dial_code":"+234",
            "email":"$bola","password":"$PASSWORD","country_code":"NG","gender":"F"}""")
        http("POST", "/v3/email-verifications", """{"email":"$bola","code":"${code(bola)}"}""")
        user(bola).username = "bola"
        server.store.openWallet(user(bola), "USD")
    }

    private fun greyTag() = screen() as WithdrawGreyTagFragment

    /** Home → "Withdraw" → username, once the screen has the user's balances. */
    private fun toUsername() {
        flagsOn("showGreyTagSection")
        sendMoney()
        tap(R.id.grey_tag_layout)
        reach(R.id.withdrawGreyTagFragment)
        until("the balances and methods") { greyTag().selectedWalletBalance != null && greyTag().depositMethods.isNotEmpty() }
    }

    /** Types the amount (in cents, as the field takes it) until the quote for it is back. */
    private fun quoted(cents: String, quote: () -> Boolean) {
        type(R.id.amount_value, cents)
        // a late refusal of an earlier quote of nothing can take this quote's place: typing again asks again
        for (attempt in 1..3) {
            if (quote()) break
            Thread.sleep(2000); idle()
            if (!quote()) { type(R.id.amount_value, ""); type(R.id.amount_value, cents) }
        }
        until("the quote", quote)
    }

    /** Ada sends 50 USD to @bola; the summary and the mailed code approve it; Bola's balance grows on the server. */
    @Test
    fun usernameTransferReachesTheOtherUser() {
        receiver()
        home("USD" to 100.0)
        toUsername()
        type(R.id.username_value, "bola")
        until("the recipient") { text(R.id.account_name_value) == "Bola Ade" && greyTag().selectedMiniBalance?.title == "USD" }
        quoted("5000") { greyTag().quoteId.orEmpty().isNotEmpty() && greyTag().amount.toDouble() == 50.0 && view<View>(R.id.continue_btn).isEnabled }
        type(R.id.description_value, "Lunch")
        // on a phone the form reads as it is filled: the balance, the recipient, the amounts, the description, Continue last
        (view<View>(R.id.continue_btn).parent.parent as View).scrollTo(0, 0)
        assertApart(R.id.balance_value, R.id.username_value, R.id.account_name_value, R.id.amount_value, R.id.receive_amount_value,
            R.id.description_value, R.id.continue_btn)
        assertEquals("Continue", text(R.id.continue_btn))
        tap(R.id.continue_btn)

        approve()
        reach(R.id.withdrawSuccessFragment)
        assertEquals(50.0, balance("USD", of = bola), 0.01)
        val tx = server.store.transactions.single { it["transaction_type"] == "p2p" && it["credit_debit"] == "debit" }
        assertEquals("bola", tx["destination"])
        assertEquals(100.0 - 50.0 - (tx["fee"] as Double), balance("USD"), 0.01)
    }

    /** Home "Swap" from USD to NGN: the quote, the summary, and the server moves the money between Ada's balances. */
    @Test
    fun swapMovesMoneyBetweenOwnBalances() {
        toSwap("USD" to 100.0, "NGN" to 0.0)
        until("the balances") { swap().sourceBalance != null && swap().destinationBalance != null }
        assertEquals("USD", swap().sourceBalance?.currency)
        assertEquals("NGN", swap().destinationBalance?.currency)
        type(R.id.source_amount_value, "40")
        until("the quote") { text(R.id.destination_amount_value).isNotEmpty() && view<View>(R.id.continue_btn).isEnabled }
        // at a phone's size the form reads down as it is filled: the balance sent from, the amount, the balance and
        // amount received, rate and fee, "Continue" last
        assertApart(R.id.header_title, R.id.source_balance_header, R.id.source_wallet_balance_value, R.id.source_amount_value,
            R.id.destination_balance_header, R.id.destination_amount_value, R.id.fees_rate_containter, R.id.continue_btn)
        assertEquals("Continue", text(R.id.continue_btn))
        tap(R.id.continue_btn)

        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.successFragment)
        assertApart(R.id.icon, R.id.title, R.id.desc, R.id.done_btn)
        assertEquals("Done", text(R.id.done_btn))
        val tx = server.store.transactions.single { it["transaction_type"] == "swap" && it["credit_debit"] == "debit" }
        assertEquals(100.0 - 40.0 - (tx["fee"] as Double), balance("USD"), 0.01)
        assertEquals(tx["destination_amount"] as Double, balance("NGN"), 0.01)
    }

    /** Rules of the username screen: an unknown username shows the server's answer and blocks Continue; an empty amount
     *  received or an amount above the balance stops before the summary. */
    @Test
    fun usernameRules() {
        receiver()
        home("USD" to 100.0)
        toUsername()

        type(R.id.username_value, "nobody")
        until("the refusal") { view<TextInputLayout>(R.id.username_layout).error?.contains("nobody") == true }
        assertTrue(!view<View>(R.id.continue_btn).isEnabled)
        assertTrue(!view<View>(R.id.account_name_value).isShown && !view<View>(R.id.destination_balance_spinner).isShown)

        type(R.id.username_value, "bola")
        until("the recipient") { greyTag().selectedMiniBalance?.title == "USD" }
        // found: the recipient's name and currency show
        assertTrue(view<View>(R.id.account_name_value).isShown && view<View>(R.id.destination_balance_spinner).isShown)
        quoted("5000") { greyTag().amount.toDouble() == 50.0 && greyTag().quoteId.orEmpty().isNotEmpty() && view<View>(R.id.continue_btn).isEnabled }
        type(R.id.receive_amount_value, "")
        tap(R.id.continue_btn)
        assertEquals(activity.getString(R.string.field_cannot_be_empty), text(R.id.currency_symbol))
        assertEquals(R.id.withdrawGreyTagFragment, destination())

        quoted("20000") { greyTag().amount.toDouble() == 200.0 && text(R.id.receive_amount_value).isNotEmpty() && view<View>(R.id.continue_btn).isEnabled }
        tap(R.id.continue_btn)
        assertEquals(activity.getString(R.string.insufficient_wallet_balance), toast())
        assertEquals(R.id.withdrawGreyTagFragment, destination())
    }

    /** Rules of the swap screen: an amount above the balance is refused before the summary. */
    @Test
    fun swapAboveTheBalanceIsRefused() {
        toSwap("USD" to 100.0, "NGN" to 0.0)
        until("the balances") { swap().sourceBalance != null && swap().destinationBalance != null }
        type(R.id.source_amount_value, "150")
        until("the quote") { text(R.id.destination_amount_value).isNotEmpty() && view<View>(R.id.continue_btn).isEnabled }
        tap(R.id.continue_btn)
        assertEquals(activity.getString(R.string.insufficient_wallet_balance), toast())
        assertEquals(R.id.swapFragment, destination())
    }

    /** Swap on a phone whose language groups thousands with a dot: a digit typed after the grouped 1000 makes 10000, quoted whole. */
    @Test
    fun swapOfAGroupedAmountOnAGermanPhone() {
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            toSwap("USD" to 20000.0, "NGN" to 0.0)
            until("the balances") { swap().sourceBalance != null && swap().destinationBalance != null }
            type(R.id.source_amount_value, "1000")
            until("the quote of 1000") { text(R.id.destination_amount_value).isNotEmpty() && view<View>(R.id.continue_btn).isEnabled }
            val quoted = text(R.id.destination_amount_value)
            // one more digit after the grouped "1,000"
            view<android.widget.EditText>(R.id.source_amount_value).append("0")
            idle()
            assertEquals("10,000", text(R.id.source_amount_value))
            until("the quote of 10000") { text(R.id.destination_amount_value).let { it.isNotEmpty() && it != quoted } && view<View>(R.id.continue_btn).isEnabled }
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** Swap with a single balance (a new user's, opened at sign-up): the swap screen opens, that balance as the
     *  source and none yet to receive. */
    @Test
    fun swapWithASingleBalanceOpens() {
        toSwap("NGN" to 5000.0)
        until("the balance") { swap().sourceBalance != null }
        assertEquals("NGN", swap().sourceBalance?.currency)
        assertNull(swap().destinationBalance)
        assertEquals(R.id.swapFragment, destination())
    }

    private fun swap() = screen() as SwapFragment

    /** Home with these balances, then its "Swap". */
    private fun toSwap(vararg balances: Pair<String, Double>) {
        home(*balances)
        until("the balances") { (screen() as? co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment)?.selectedWallet != null }
        open(R.id.swapFragment)
    }

    private fun saved() = screen() as WithdrawSavedFragment

    /** Home → "Withdraw" → saved beneficiary, once the screen has the balances and the payout method; then the amount's quote. */
    private fun toSaved(cents: String) {
        sendMoney()
        tap(R.id.withdraw_saved_beneficiary)
        reach(R.id.withdrawSavedFragment)
        until("the balances and the method") { saved().fromBalance != null && saved().toBalance != null && saved().selectedDepositMethod != null }
        type(R.id.amount_value, cents)
        for (attempt in 1..3) {
            if (saved().quoteId.isNotEmpty() && view<View>(R.id.continue_btn).isEnabled) break
            Thread.sleep(2000); idle()
            if (!view<View>(R.id.continue_btn).isEnabled) { type(R.id.amount_value, ""); type(R.id.amount_value, cents) }
        }
        until("the quote") { saved().quoteId.isNotEmpty() && view<View>(R.id.continue_btn).isEnabled }
    }

    /** Ada pays 30 USD to her saved bank beneficiary; the server pays out to that account. */
    @Test
    fun savedBeneficiaryIsPaid() {
        home("USD" to 100.0)
        server.store.saveBeneficiary(user(email), JsonObject(mapOf("currency" to "USD", "account_number" to "0123456789",
            "bank_code" to "021000021", "first_name" to "Ada", "last_name" to "Obi", "recipient_type" to "individual",
            "bank_country_code" to "US").mapValues { JsonPrimitive(it.value) }))
        toSaved("3000")
        until("the beneficiary") { saved().selectedBeneficiary?.accountNumber == "0123456789" }
        // dollars have no destination type to pick, and the screen asks for no account number
        assertTrue(!view<View>(R.id.select_destination_spinner_view).isShown && !view<View>(R.id.account_number_value).isShown)
        type(R.id.description_value, "Rent")
        // on a phone the form reads as it is filled: the balance, the beneficiary, the amounts, the description, Continue last
        (view<View>(R.id.continue_btn).parent.parent as View).scrollTo(0, 0)
        assertApart(R.id.balance_value, R.id.select_beneficiary_spinner_name, R.id.amount_value, R.id.receive_amount_value,
            R.id.description_value, R.id.continue_btn)
        assertEquals("Continue", text(R.id.continue_btn))
        tap(R.id.continue_btn)

        approve()
        reach(R.id.withdrawSuccessFragment)
        val tx = server.store.transactions.single { it["transaction_type"] == "withdraw" }
        assertEquals("0123456789", tx["destination"])
        assertEquals(100.0 - 30.0 - (tx["fee"] as Double), balance("USD"), 0.01)
    }

    /** Rule of paying a beneficiary: with no beneficiary saved, Continue asks for one and stays. */
    @Test
    fun savedBeneficiaryMustBeChosen() {
        home("USD" to 100.0)
        toSaved("3000")
        tap(R.id.continue_btn)
        assertEquals(activity.getString(R.string.kindly_select_beneficiary), toast())
        assertEquals(R.id.withdrawSavedFragment, destination())
    }
}
