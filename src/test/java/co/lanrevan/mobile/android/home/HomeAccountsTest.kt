/*
 * Covers requesting account details from the home notice, downloading a statement, getting a proof
 * of account letter, the consent box on the friends and family request, and the UGX top-up block.
 * verifiedAtHome seeds a verified user with a 10.0 USD wallet and reaches home. open then
 * navigates straight to a screen with a WalletBalance built from that wallet, so these screens are
 * tested without passing through balance details. Anything the app has the server email is checked
 * by reading the server's mailbox endpoint for the user's address, and the confirmation toasts are
 * awaited after the mail.
 */
package co.lanrevan.mobile.android.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.dashboard.balances.AccountReadyFragment
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Account details jobs and the blocked top-up currencies, through the real MainActivity and the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class HomeAccountsTest : AppTestSupport() {

    /** A verified user with a USD balance on the home tab. */
    private fun verifiedAtHome() {
        pinSession(EMAIL, "1234", locked = false)
        user(EMAIL).kycStatus = "verified"
        // The store is seeded before launch, so home sees this state when it first loads.
        server.store.openWallet(user(EMAIL), "USD").balance = 10.0
        launch()
        reach(R.id.home_fragment)
    }

    /**
     * Reads the wallet back from the store on each call, so tests see changes the app caused.
     */
    private fun usd() = server.store.walletsOf(user(EMAIL)).first { it.currency == "USD" }

    /** Opens [destination] of the dashboard graph with the USD balance, as balance details does. */
    private fun open(destination: Int) {
        // The destination gets a WalletBalance under the key walletBalance with the stored
        // wallet's id and currency USD.
        activity.navController.navigate(destination, bundleOf("walletBalance" to WalletBalance(walletId = usd().id, currency = "USD")))
        reach(destination)
    }

    /** Accepts the date picker that is open (today). */
    private fun pickDate() {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * GET on the mailbox path with the user's address returns the mail sent to them as text, which
     * the tests search with contains.
     */
    private fun mail() = http("GET", "/_stub/mailbox?to=$EMAIL")

    @Test
    fun requestAForeignAccountForMoneyFromFriendsAndFamily() {
        verifiedAtHome()
        until("the notice") { view<View>(R.id.notice_banner).isShown }
        tap(R.id.notice_banner)
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!.childFragmentManager
        until("the announcement") { host.fragments.any { it is DialogFragment && it.view != null } }
        // The announcement is a dialog fragment in the nav host's child manager; its foreign
        // account button leads to the currency list.
        host.fragments.first { it is DialogFragment }.requireView().findViewById<View>(R.id.get_foreign_account_btn).performClick()
        reach(R.id.foreignAccountFragment)
        row(R.id.va_rv, "US Dollar", R.id.virtualAccountFlipper)
        reach(R.id.RequestAccountConfirmationFragment)
        // The confirmation screen fills in the first name from the user's profile.
        assertEquals("Ada", text(R.id.first_name))
        // no account requirements on file yet: what the account is for
        tap(R.id.request_va_btn)
        reach(R.id.VANeedFragment)
        row(R.id.need_recycler, activity.getString(R.string.friends_title))
        reach(R.id.familyAndFriendsFragment)
        // Consent alone enables submit on this form; no other fields are filled.
        tap(R.id.confirm_authenticity)
        tap(R.id.submit_btn)
        reach(R.id.accountReadyFragment)
        // The title is your_usd_account_is_in_review formatted with the currency code.
        assertEquals(activity.getString(R.string.your_usd_account_is_in_review, "USD"), text(R.id.title))
        assertEquals("remittance", user(EMAIL).kyc["use_case"])
        // The request is stored with use_case remittance, and the store shows the USD account
        // approved straight away.
        assertEquals("approved", usd().virtualAccount?.get("status"))
        until("the new balance") { (screen() as AccountReadyFragment).selectedBalance != null }
        tap(R.id.view_account_btn)
        reach(R.id.home_fragment)
    }

    @Test
    fun downloadAnAccountStatement() {
        verifiedAtHome()
        open(R.id.account_statement_fragment)
        tap(R.id.start_date_et)
        // The picker opens on today and is accepted, so both dates are the same day.
        pickDate()
        tap(R.id.end_date_et)
        pickDate()
        // pdf_type selects the file type named in the mail's Statement (pdf) line.
        tap(R.id.pdf_type)
        tap(R.id.continue_transaction_btn)
        until("the statement") { mail().contains("USD statement") }
        assertTrue(mail().contains("Statement (pdf)"))
        until("the answer") { toast()?.contains("We emailed") == true }
    }

    @Test
    fun getAProofOfAccountLetter() {
        verifiedAtHome()
        // Unlike the statement test, this one creates USD account details through the API before
        // the screen opens.
        http("POST", "/v3/virtual-account", """{"currency":"USD"}""", session.getUserToken())
        open(R.id.proof_of_account_fragment)
        // The loading layout hides once the balances are in; only then is the header checked.
        until("the balances") { !view<View>(R.id.loading_layout).isShown }
        assertEquals(activity.getString(R.string.get_currency_proof_of_account, "USD"), text(R.id.header_title))
        tap(R.id.continue_transaction_btn)
        until("the letter") { mail().contains("Proof of account") }
        until("the answer") { toast()?.contains("We emailed the proof of account") == true }
    }

    // ---- the rules ----------------------------------------------------------------------------

    @Test
    fun theAccountRequestWaitsForTheConsentBox() {
        verifiedAtHome()
        // Opens the form directly with GBP, so the test does not depend on the request flow before
        // it.
        activity.navController.navigate(R.id.familyAndFriendsFragment, bundleOf("currency" to "GBP", "sub_currency_type" to null))
        reach(R.id.familyAndFriendsFragment)
        assertFalse(view<View>(R.id.submit_btn).isEnabled)
        // A tap on the disabled button sends nothing: use_case stays null and the form stays
        // current.
        tap(R.id.submit_btn)
        assertEquals(null, user(EMAIL).kyc["use_case"])
        assertEquals(R.id.familyAndFriendsFragment, destination())
        tap(R.id.confirm_authenticity)
        assertTrue(view<View>(R.id.submit_btn).isEnabled)
        // A second tap on the box disables submit again.
        tap(R.id.confirm_authenticity)
        assertFalse(view<View>(R.id.submit_btn).isEnabled)
    }

    @Test
    fun theStatementNeedsItsDatesAndAFileType() {
        verifiedAtHome()
        open(R.id.account_statement_fragment)
        tap(R.id.continue_transaction_btn)
        assertTrue(view<View>(R.id.start_date_error).isShown)
        assertTrue(view<View>(R.id.end_date_error).isShown)
        // subtitle_text is the file type's label, shown as a prompt alongside the two date errors.
        assertTrue(view<View>(R.id.subtitle_text).isShown)
        tap(R.id.start_date_et)
        pickDate()
        tap(R.id.end_date_et)
        pickDate()
        assertFalse(view<View>(R.id.start_date_error).isShown)
        // the dates alone: the file type's label stays and nothing is sent
        tap(R.id.continue_transaction_btn)
        assertTrue(view<View>(R.id.subtitle_text).isShown)
        // The pause gives any send started by the tap time to reach the server before the mailbox
        // is read, so the absence check is not passed too early.
        Thread.sleep(300); idle()
        // contains is case-sensitive. "statement" matches the "USD statement" line seen in the
        // download test, but not "Statement (pdf)".
        assertFalse(mail().contains("statement"))
    }

    @Test
    fun aUgandanShillingBalanceCannotBeToppedUp() {
        // The same seeding as verifiedAtHome, but with a 300.0 UGX wallet made the default before
        // launch.
        pinSession(EMAIL, "1234", locked = false)
        user(EMAIL).kycStatus = "verified"
        server.store.openWallet(user(EMAIL), "UGX").balance = 300.0
        session.setDefaultCurrency("UGX")
        launch()
        reach(R.id.home_fragment)
        until("the balance") { text(R.id.balance_value).contains("300.00") }
        // Both waits make the tap reach a loaded, verified home rather than the KYC gate.
        until("the profile") { (screen() as HomeFragment).isKycVerified }
        tap(R.id.add_btn)
        // The add button answers UGX with the top-up not available toast and leaves home current.
        assertEquals(activity.getString(R.string.topup_not_available), toast())
        assertEquals(R.id.home_fragment, destination())
    }

    companion object {
        const val EMAIL = "ada@example.com"
    }
}
