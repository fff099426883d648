package co.lanrevan.mobile.android.send

import android.os.Looper
import android.view.View
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyDataFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.BuyAirtimeFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.WithdrawFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.withdraw.WithdrawSavedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.fees
import java.time.Duration

/** The checks of the approval and payment screens. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SendRulesTest : SendTestSupport() {

    private fun airtime(phone: String, amount: String) {
        open(R.id.buyAirtimeFragment)
        until("the operators and balance") { text(R.id.network_name) == "MTN Nigeria" && (screen() as BuyAirtimeFragment).selectedBalance != null }
        type(R.id.phone_value, phone)
        type(R.id.amount_value, amount)
        until("the quote") { (screen() as BuyAirtimeFragment).transactionFee.isNotEmpty() }
    }

    /** A code that is not 6 digits keeps the user on the approval screen; nothing is paid. */
    @Test
    fun approvalNeedsASixDigitCode() {
        home("NGN" to 5000.0)
        airtime("08031234567", "1000")
        tap(R.id.continue_btn)
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.withdrawConfirmTwofaFragment)
        type(R.id.pin_et, "123")
        tap(R.id.authorize_btn)

        assertEquals("Please enter the 6-digit code", toast())
        assertEquals(R.id.withdrawConfirmTwofaFragment, destination())
        assertEquals(5000.0, balance("NGN"), 0.01)
    }

    /** Without two-factor authentication the summary asks the user to set it up. */
    @Test
    fun approvalWithoutTwoFactorAsksToSetItUp() {
        home("NGN" to 5000.0, twoFa = false)
        airtime("08031234567", "1000")
        tap(R.id.continue_btn)
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)

        until("the snackbar") { windowText().contains("Set up two-factor authentication to continue") }
        assertEquals(R.id.transactionSummaryFragment, destination())
    }

    /** An amount above the balance stays on the airtime screen. */
    @Test
    fun airtimeAboveTheBalanceIsRefused() {
        home("NGN" to 500.0)
        airtime("08031234567", "1000")
        tap(R.id.continue_btn)

        assertEquals("Insufficient balance", toast())
        assertEquals(R.id.buyAirtimeFragment, destination())
    }

    /** The server's customer check marks a bad phone number. */
    @Test
    fun airtimeMarksABadPhoneNumber() {
        home("NGN" to 5000.0)
        airtime("12ab", "1000")
        until("the customer check") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view<View>(R.id.phone_error).visibility == View.VISIBLE
        }
        assertEquals("Invalid phone number", text(R.id.phone_error))
    }

    /** The phone number may not be empty. */
    @Test
    fun dataNeedsAPhoneNumber() {
        home("NGN" to 5000.0)
        open(R.id.buyDataFragment)
        until("the plans and balance") { text(R.id.amount_input) == "1000" && (screen() as BuyDataFragment).selectedBalance != null }
        tap(R.id.continue_button)

        assertEquals("This field cannot be empty", text(R.id.phone_error_text))
        assertEquals(R.id.buyDataFragment, destination())
    }

    /** With the remote flag on (the app's default) the Payments tab shows bill payments. */
    @Test
    fun remoteFlagShowsBillPayments() {
        home("NGN" to 5000.0)
        flagsOn("showBillPaymentFeature")
        open(R.id.navigation_payments)
        assertEquals(View.VISIBLE, view<View>(R.id.bill_payment_group).visibility)
        assertTrue(view<View>(R.id.pay_bill_layout).isShown)
    }

    /** A bad recipient email keeps the gift card screen. */
    @Test
    fun giftCardNeedsAGoodEmail() {
        home("USD" to 100.0)
        giftCard()
        type(R.id.email_input, "obi@example")
        type(R.id.name_input, "Happy birthday")
        view<android.widget.CheckBox>(R.id.save_check_box).isChecked = true
        until("the quote") { (screen() as co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragment).feeSummary != null }
        until("the submit button") { view<View>(R.id.submit_button).let { it.isEnabled && it.isShown } }
        tap(R.id.submit_button)

        assertEquals(R.id.giftCardDetailsFragment, destination())
        assertEquals("Invalid email address", text(R.id.title_text))
    }

    /** The summary shows the server's quote: the amount, its fees, what arrives and the rate. */
    @Test
    fun summaryShowsTheServersQuote() {
        home("USD" to 100.0)
        newRecipient("50")
        reach(R.id.transactionSummaryFragment)

        val quote = server.store.quotes.values.last()
        assertTrue(text(R.id.pay_value).contains("50.00"))
        assertTrue(text(R.id.fee_value).contains("%.2f".format(fees(quote))))
        assertTrue(text(R.id.amount_received_value).contains("%.2f".format(quote["destination_amount"] as Double)))
        assertTrue(text(R.id.rate_value).endsWith("1.0"))
    }

    /** To naira, an amount above the source balance stays on the withdraw screen; the naira bank picked there resolves the account's name. */
    @Test
    fun withdrawalAboveTheBalanceIsRefused() {
        home("USD" to 100.0)
        newRecipient("500", to = "Nigerian Naira")

        assertEquals("Insufficient balance", toast())
        assertEquals(R.id.withdrawFragment, destination())
        tap(R.id.save_divider)
        pick("Zenith Bank")
        type(R.id.details_input, "2012345678")
        until("the account's name") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); text(R.id.bank_input) == "Amina Bello" }
    }

    /** To EUR, an IBAN the account check does not know is refused. */
    @Test
    fun euroWithdrawalNeedsAGoodIban() {
        home("USD" to 100.0, "EUR" to 100.0)
        session.settings.putString(session.destinationCurrencyKey, "EUR")
        newRecipient("50", iban = "DE00123")

        assertEquals("IBAN is invalid", text(R.id.card_label))
        assertEquals(R.id.withdrawFragment, destination())
    }

    /** A currency the send form has no fields for (Egyptian pounds, which the server serves), picked as the destination, is refused. */
    @Test
    fun withdrawalInAnUnsupportedCurrencyIsRefused() {
        home("USD" to 100.0)
        newRecipient("50", to = "Egyptian Pound")

        assertEquals("Sending to this currency is not supported", toast())
        assertEquals(R.id.withdrawFragment, destination())
        assertEquals(100.0, balance("USD"), 0.01)

        // pounds instead: the form asks for the account number and sort code, no phone number nor IBAN, "Continue" below
        tap(R.id.separator)
        pick("British Pound")
        until("the pound's form") { (screen() as WithdrawFragment).destinationBalance?.currency == "GBP" }
        assertTrue(!view<View>(input("Phone number")).isShown && !view<View>(input("IBAN")).isShown)
        assertApart(input("Amount to send"), input("Account number"), input("Sort code"), input("First name"), input("Last name"), R.id.action_button)
    }

    /** A user with no balance yet (home shows its empty state) opens both send forms from Payments; each opens, with no balance to send from. */
    @Test
    fun sendFormsOpenWithNoBalance() {
        signUp(email)
        user(email).kycStatus = "verified"
        server.store.wallets.removeAll { it.ownerId == user(email).id }
        atHome(email)
        open(R.id.navigation_payments)
        tap(R.id.send_money_layout)
        reach(R.id.selectWithdrawFragment)
        tap(R.id.withdraw_new_beneficiary)
        reach(R.id.withdrawFragment)
        // the payout methods are asked for once the balances are in
        until("the payout methods") { (screen() as WithdrawFragment).depositMethods?.isNotEmpty() == true }
        assertNull((screen() as WithdrawFragment).sourceBalance)

        activity.navController.navigateUp()
        reach(R.id.selectWithdrawFragment)
        tap(R.id.withdraw_saved_beneficiary)
        reach(R.id.withdrawSavedFragment)
        until("the payout methods") { (screen() as WithdrawSavedFragment).depositMethods.isNotEmpty() }
        assertNull((screen() as WithdrawSavedFragment).fromBalance)
    }
}
