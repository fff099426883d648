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

/** Topping up a balance (issue 7: jobs 21 and 23) through the real MainActivity and the stand-in server. */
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
        tap(R.id.button)
        reach(R.id.transactionSummaryFragment)
        tap(R.id.continue_transaction_btn)
        reach(R.id.bankTransferFragment)
        until("the account") { text(R.id.account_number_tv).isNotEmpty() }
        assertEquals("Lanrevan Settlement Bank", text(R.id.bank_name_tv))
        val tx = server.store.transactions.last()
        assertEquals("pending", tx["status"])
        assertEquals("bank_transfer", tx["payment_channel_name"])
        assertTrue(text(R.id.payment_reference_tv) == tx["reference"])
        // job 23: "I have sent the money" tells support
        tap(R.id.notify_admin_btn)
        until("the notice") { server.store.adminNotices.any { it["currency"] == "USD" && it["amount"] == 100.0 } }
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
        tap(R.id.button)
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
        tap(R.id.button)
        until("the limits toast") { toast()?.contains("10,000.00") == true }
        assertEquals(R.id.depositFragment, destination())
        assertTrue(server.store.transactions.none { it["transaction_type"] == "deposit" })
    }
}
