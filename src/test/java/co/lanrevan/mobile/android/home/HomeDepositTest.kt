package co.lanrevan.mobile.android.home

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Topping up a balance through the real MainActivity and the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class HomeDepositTest : AppTestSupport() {

    /** A verified user on the home tab opens the top-up of the USD balance and chooses a bank transfer. */
    private fun toDeposit(email: String) {
        pinSession(email, "1234", locked = false)
        user(email).kycStatus = "verified"
        server.store.openWallet(user(email), "USD").balance = 10.0
        launch()
        reach(R.id.home_fragment)
        until("the balance") { text(R.id.balance_value).contains("10.00") }
        until("the profile") { (screen() as co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment).isKycVerified }
        tap(R.id.add_btn)
        reach(R.id.depositFragment)
        val deposit = screen() as co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositFragment
        until("the balance, deposit methods and banks") {
            deposit.walletBalance != null && deposit.depositMethods.isNotEmpty() && deposit.banks.isNotEmpty()
        }
        // a refetch shows the loading page again for a moment: the picker is tapped once it shows
        until("the method picker") { view<android.view.View>(R.id.view7).isShown }
        tap(R.id.view7)
        pick("Bank transfer")
    }

    @Test
    fun topUpByBankTransferShowsTheAccountToPayAndTellsSupport() {
        toDeposit("ada@example.com")
        type(R.id.edit_text2, "100")
        until("the fee") { text(R.id.fees_text).contains("1.00") }
        proceed()
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.bankTransferFragment)
        until("the account") { text(R.id.account_number_tv).isNotEmpty() }
        assertEquals("Lanrevan Settlement Bank", text(R.id.bank_name_tv))
        val tx = server.store.transactions.last()
        assertEquals("pending", tx["status"])
        assertEquals("bank_transfer", tx["payment_channel_name"])
        assertTrue(text(R.id.payment_reference_tv) == tx["reference"])
        // "I have sent the money" tells support
        tap(R.id.notify_admin_btn)
        until("the notice") { server.store.adminNotices.any { it["currency"] == "USD" && it["amount"] == 100.0 } }
        reach(R.id.bankTransferConfirmationFragment)
        assertTrue(text(R.id.transfer_confirmed_description).contains("USD"))
        tap(R.id.go_home_btn)
        reach(R.id.home_fragment)
    }

    /** A verified user with an NGN balance and its account details taps Top up on the home tab. */
    private fun toNgnTopUp(email: String) {
        pinSession(email, "1234", locked = false)
        user(email).kycStatus = "verified"
        server.store.openWallet(user(email), "NGN").balance = 800.0
        http("POST", "/v3/virtual-account", """{"currency":"NGN"}""", session.getUserToken())
        session.setDefaultCurrency("NGN")
        launch()
        reach(R.id.home_fragment)
        until("the balance") { text(R.id.balance_value).contains("800.00") }
        until("the profile") { (screen() as co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment).isKycVerified }
        tap(R.id.add_btn)
        reach(R.id.depositBankAccountFragment)
    }

    /**
     * Taps the form's button once the form shows: the screen fetches its wallets twice (its own fetch and the MFA
     * result's first value), and the second refetch shows the loading page again for a moment, at any time.
     */
    private fun proceed() {
        until("the form's button") { view<android.view.View>(R.id.button).isShown }
        tap(R.id.button)
    }

    /** From the NGN account-number screen, another method: [method] for 2,000 NGN up to the summary's continue. */
    private fun payNgnBy(method: String) {
        tap(R.id.use_alternative_btn)
        reach(R.id.depositFragment)
        val deposit = screen() as co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositFragment
        until("the balance and deposit methods") { deposit.walletBalance != null && deposit.depositMethods.isNotEmpty() }
        // a late round of the screen's fetches (its devices) picks the currency's first method again: pick until it stays
        for (attempt in 1..3) {
            until("the method picker") { view<android.view.View>(R.id.view7).isShown }
            tap(R.id.view7)
            pick(method)
            Thread.sleep(1000); idle()
            if (deposit.selectedDepositMethod?.description == method) break
        }
        type(R.id.edit_text2, "2000")
        until("the fee") { text(R.id.fees_text).isNotBlank() }
        proceed()
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
    }

    @Test
    fun anNgnTopUpShowsOnesOwnAccountAndOffersAnotherMethod() {
        toNgnTopUp("ada@example.com")
        val own = screen() as co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositBankAccountFragment
        until("the account details") {
            own.childFragmentManager.fragments.any { it is co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsFragment && it.view != null }
        }
        val number = server.store.openWallet(user("ada@example.com"), "NGN").virtualAccount!!["accountNumber"]
        until("the account number") { text(R.id.account_number_value) == number }
        tap(R.id.use_alternative_btn)
        reach(R.id.depositFragment)
        val deposit = screen() as co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositFragment
        until("the balance") { deposit.walletBalance?.currency == "NGN" }
    }

    @Test
    fun anNgnBankTransferOpensTheCheckoutWithTheDepositsReference() {
        toNgnTopUp("ada@example.com")
        payNgnBy("Bank transfer")
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        until("the checkout") { shadow.peekNextStartedActivityForResult() != null }
        val checkout = shadow.nextStartedActivityForResult
        assertEquals(com.flutterwave.raveandroid.RavePayActivity::class.java.name, checkout.intent.component?.className)
        val tx = server.store.transactions.last()
        assertEquals("bank_transfer", tx["payment_channel_name"])
        assertEquals(tx["reference"], checkout.intent.getStringExtra("txRef"))
        // the checkout answers that the user backed out
        shadow.receiveResult(checkout.intent, com.flutterwave.raveandroid.RavePayActivity.RESULT_CANCELLED,
            android.content.Intent().putExtra("response", "{\"status\":\"cancelled\"}"))
        until("the toast") { toast() == activity.getString(R.string.cancelled) }
        assertEquals("pending", tx["status"])
    }

    @Test
    fun aDirectDebitOpensItsPaymentPage() {
        toNgnTopUp("ada@example.com")
        payNgnBy("Direct debit")
        reach(R.id.cardPaymentFragment)
        val tx = server.store.transactions.last()
        assertEquals("direct_debit", tx["payment_channel_name"])
        val page = org.robolectric.Shadows.shadowOf(view<android.webkit.WebView>(R.id.webview))
        assertEquals("${server.url}/pay/${tx["reference"]}", page.lastLoadedUrl)
    }

    @Test
    fun topUpByMobileMoneyShowsHowToPay() {
        pinSession("ada@example.com", "1234", locked = false)
        user("ada@example.com").kycStatus = "verified"
        server.store.openWallet(user("ada@example.com"), "KES").balance = 300.0
        session.setDefaultCurrency("KES")
        launch()
        reach(R.id.home_fragment)
        until("the balance") { text(R.id.balance_value).contains("300.00") }
        until("the profile") { (screen() as co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment).isKycVerified }
        tap(R.id.add_btn)
        reach(R.id.depositFragment)
        val deposit = screen() as co.lanrevan.mobile.android.ui.dashboard.balances.deposit.DepositFragment
        until("the balance and deposit methods") { deposit.walletBalance != null && deposit.depositMethods.isNotEmpty() }
        // a refetch shows the loading page again for a moment: the picker is tapped once it shows
        until("the method picker") { view<android.view.View>(R.id.view7).isShown }
        tap(R.id.view7)
        pick("Mobile money")
        type(R.id.edit_text1, "0712345678")
        type(R.id.edit_text2, "1000")
        until("the fee") { text(R.id.fees_text).isNotBlank() }
        proceed()
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.MobileMoneyTransactionFragment)
        val tx = server.store.transactions.last()
        assertEquals("mobile_money", tx["payment_channel_name"])
        assertEquals(tx["reference"], text(R.id.account_number_tv))
        tap(R.id.copy_account_number_btn)
        assertEquals(activity.getString(R.string.account_number_copied), toast())
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals(tx["reference"], clip.getItemAt(0).text.toString())
    }

    @Test
    fun anAmountOutsideTheFeeLimitsIsRefused() {
        toDeposit("ada@example.com")
        type(R.id.edit_text2, "100")
        until("the fee") { text(R.id.fees_text).contains("1.00") }
        type(R.id.edit_text2, "20000")
        proceed()
        until("the limits toast") { toast()?.contains("10,000.00") == true }
        assertEquals(R.id.depositFragment, destination())
        assertTrue(server.store.transactions.none { it["transaction_type"] == "deposit" })
        // corrected, it goes out as the bank transfer picked (the refused quote emptied the phone field)
        type(R.id.edit_text2, "200")
        until("the fee") { text(R.id.fees_text).contains("2.00") }
        proceed()
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.bankTransferFragment)
        assertEquals("bank_transfer", server.store.transactions.single { it["transaction_type"] == "deposit" }["payment_channel_name"])
    }

    /** A quote of the top-up does not keep asking for quotes, and an emptied amount leaves the amount received empty. */
    @Test
    fun aQuoteAsksForNoMoreAndAnEmptiedAmountForNone() {
        toDeposit("ada@example.com")
        type(R.id.edit_text2, "100")
        until("the fee") { text(R.id.fees_text).contains("1.00") }
        // the amount received the quote fills in asks once more (with the network); then the quotes stop
        until("the quotes to stop") { val asked = server.store.quotes.size; settle(); asked == server.store.quotes.size }
        val asked = server.store.quotes.size
        type(R.id.edit_text2, "")
        settle()
        assertEquals("", text(R.id.edit_text3))
        assertEquals(asked, server.store.quotes.size)
    }

    /** A second for the replies of the quotes asked and what they set off. */
    private fun settle() = repeat(10) { idle(); Thread.sleep(100) }
}
