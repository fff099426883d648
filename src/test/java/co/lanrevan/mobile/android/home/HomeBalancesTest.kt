/*
 * Checks what the home tab does with balances: switching and remembering the shown currency,
 * hiding amounts, the announcement leading to foreign accounts, adding a balance, the KYC gate and
 * the KES details block. Most tests start through atHome with one or more currency balances, then
 * wait for the formatted amount before acting. allText and dialog are local helpers for reading a
 * recycler's rows and for reaching the sheet or announcement shown over the nav host.
 */
package co.lanrevan.mobile.android.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home tab's balance jobs through the real MainActivity and the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class HomeBalancesTest : AppTestSupport() {

    /**
     * Walks the view tree depth first and joins each TextView's text with single spaces; other
     * leaf views add empty strings. A row of label A, an icon and label B gives "A  B" with two
     * spaces, which the contains checks tolerate.
     */
    private fun allText(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { allText(v.getChildAt(it)) }
        else -> ""
    }

    /**
     * Returns the first DialogFragment among the nav host's child fragments. first throws when
     * there is none, which is why the waits below wrap it in runCatching.
     */
    private fun dialog(): DialogFragment = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!
        .childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment

    @Test
    fun switchTheDisplayedBalanceAndKeepItAsTheDefault() {
        atHome("ada@example.com", "NGN" to 5000.0, "USD" to 1250.5)
        // USD is the balance shown first, formatted with a thousands separator and two decimals:
        // 1250.5 shows as 1,250.50.
        until("the balance") { text(R.id.balance_value).contains("1,250.50") }
        tap(R.id.currency_container)
        pick("Nigerian Naira")
        until("the naira balance") { text(R.id.currency_name) == "Nigerian Naira" }
        assertTrue(text(R.id.balance_value).contains("5,000.00"))
        // leaving the tab saves the choice as the default currency
        tap(R.id.see_all_transactions_btn)
        reach(R.id.history_home)
        // The saved default is the currency code, not the name shown on screen.
        assertEquals("NGN", session.getDefaultCurrency())
    }

    @Test
    fun hideAndShowAmounts() {
        atHome("ada@example.com", "USD" to 1250.5)
        until("the balance") { text(R.id.balance_value).contains("1,250.50") }
        tap(R.id.toogle_balance_btn)
        assertTrue(text(R.id.balance_value).contains("*******"))
        assertFalse(text(R.id.balance_value).contains("1,250"))
        // Hiding writes false under balanceShowingKey; reading with default true makes the check
        // fail if nothing was written.
        assertFalse(session.settings.getBoolean(session.balanceShowingKey, true))
        tap(R.id.toogle_balance_btn)
        // Showing again restores the full text, $1,250.50, with the dollar sign.
        assertEquals("$1,250.50", text(R.id.balance_value))
    }

    @Test
    fun announcementsLeadToTheForeignAccounts() {
        atHome("ada@example.com", "USD" to 10.0, "NGN" to 5.0)
        until("the balance") { text(R.id.balance_value).contains("10.00") }
        until("the notice") { view<View>(R.id.notice_banner).isShown }
        tap(R.id.notice_banner)
        // runCatching turns dialog()'s throw, while no dialog exists yet, into false, so the
        // condition keeps waiting.
        until("the announcement") { runCatching { dialog().view != null }.getOrDefault(false) }
        dialog().requireView().findViewById<View>(R.id.get_foreign_account_btn).performClick()
        reach(R.id.foreignAccountFragment)
        // the balances that offer account details: USD and NGN
        val list = view<RecyclerView>(R.id.va_rv)
        until("the USD and NGN rows") {
            // The list is measured and laid out by hand, to 1080 by 5000 px, on each check, so its
            // row views exist and childCount counts them.
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            // Exactly two rows are allowed, so a third offered currency fails the check.
            list.childCount == 2 && allText(list).let { it.contains("US Dollar") && it.contains("Nigerian Naira") }
        }
    }

    @Test
    fun addACurrencyBalance() {
        atHome("ada@example.com", "USD" to 10.0)
        until("the balance") { text(R.id.balance_value).contains("10.00") }
        // the balance sheet's "Add new balance", shown while there are currencies left to add
        tap(R.id.currency_container)
        until("the add button") {
            runCatching { dialog().requireView().findViewById<View>(R.id.add_new_balance_btn).isShown }.getOrDefault(false)
        }
        dialog().requireView().findViewById<View>(R.id.add_new_balance_btn).performClick()
        reach(R.id.addBalanceFragment)
        // the rule: with nothing selected, the button only asks for a balance
        tap(R.id.add_balance_btn)
        org.junit.Assert.assertEquals(activity.getString(R.string.no_wallet_selected), toast())
        row(R.id.balances_rv, "EUR")
        tap(R.id.add_balance_btn)
        // Success means the user's store now holds an active EUR wallet.
        until("the EUR balance") { server.store.walletsOf(user("ada@example.com")).any { it.currency == "EUR" && it.active } }
    }

    @Test
    fun theKycGateStopsTopUpSwapSendAndQuickActions() {
        atHome("ada@example.com", "USD" to 10.0)
        until("the balance") { text(R.id.balance_value).contains("10.00") }
        // The user was never marked verified. Each of the four buttons must answer with the
        // verify-KYC toast and leave home current.
        for (id in listOf(R.id.add_btn, R.id.convert_btn, R.id.send_btn, R.id.account_details_btn)) {
            tap(id)
            assertEquals(activity.getString(R.string.please_verify_kyc), toast())
            assertEquals(R.id.home_fragment, destination())
        }
        // the quick actions (invoices, airtime and data, spending insights) too
        val actions = view<RecyclerView>(R.id.quick_action_rv)
        // The quick actions list is laid out by hand so that child 0 exists; only the first action
        // is clicked.
        actions.measure(0, 0); actions.layout(0, 0, 1080, 2000)
        actions.getChildAt(0).performClick(); idle()
        assertEquals(activity.getString(R.string.please_verify_kyc), toast())
        assertEquals(R.id.home_fragment, destination())
    }

    @Test
    fun aKenyanShillingBalanceHasNoBankDetailsToOpen() {
        pinSession("ada@example.com", "1234", locked = false)
        user("ada@example.com").kycStatus = "verified"
        server.store.openWallet(user("ada@example.com"), "KES").balance = 300.0
        session.setDefaultCurrency("KES")
        launch()
        reach(R.id.home_fragment)
        until("the balance") { text(R.id.balance_value).contains("300.00") }
        // The user is seeded as verified before launch instead of through atHome; both waits make
        // the tap reach a verified, loaded home rather than the KYC gate.
        until("the profile") { (screen() as co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment).isKycVerified }
        tap(R.id.account_details_btn)
        // A KES balance answers the details button with the top-up not available toast instead of
        // opening balance details.
        assertEquals(activity.getString(R.string.topup_not_available), toast())
        assertEquals(R.id.home_fragment, destination())
    }
}
