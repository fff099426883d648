/*
 * Drives the balance details screen from the home tab. Each test seeds a verified user with a
 * 250.0 balance in one currency and sometimes account details, launches the activity and opens the
 * details with a dispatched touch. The account helper reads the account map back from the server's
 * store, so assertions compare the screen with what the server holds. The tests cover copying and
 * sharing GBP details, replacing details marked old, a KES balance with nothing to open, and a
 * balance with no details yet.
 */
package co.lanrevan.mobile.android.home

import android.content.ClipboardManager
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Balance details with the balance's bank account details through the real MainActivity and the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class BalanceDetailsTest : AppTestSupport() {

    /**
     * Finds the user's wallet in the given currency and returns its virtualAccount map. first
     * throws if no wallet has that currency, and !! throws if the wallet has no account, so call
     * it only once details have been created.
     */
    private fun account(currency: String) = server.store.walletsOf(user(EMAIL)).first { it.currency == currency }.virtualAccount!!

    /** A verified user on the home tab showing a [currency] balance, with its account details when [withAccount]. */
    private fun verifiedAtHome(currency: String, withAccount: Boolean = true) {
        pinSession(EMAIL, "1234", locked = false)
        user(EMAIL).kycStatus = "verified"
        server.store.openWallet(user(EMAIL), currency).balance = 250.0
        // Creates the account through the API with the session's user token, so it is in the
        // server's store before launch; withAccount false leaves the wallet without details.
        if (withAccount) http("POST", "/v3/virtual-account", """{"currency":"$currency"}""", session.getUserToken())
        // The default currency is set before launch so that home opens on this balance; the check
        // below expects its 250.00.
        session.setDefaultCurrency(currency)
        launch()
        reach(R.id.home_fragment)
        until("the balance") { text(R.id.balance_value).contains("250.00") }
        // Home must hold the loaded, verified profile before any tap, or the details button
        // answers with the verify-KYC toast seen in the home balances tests.
        until("the profile") { (screen() as HomeFragment).isKycVerified }
    }

    /** Whether [id] shows; false while the account details' screen is not there yet. */
    private fun shown(id: Int) = screen().view?.findViewById<View>(id)?.isShown == true

    /** Home's "Details" by touch: wide enough for its label (not 1 px), touched in its middle. */
    private fun openDetails() {
        val button = view<View>(R.id.account_details_btn)
        // The width must exceed the horizontal padding. With 16 px on each side, the button needs
        // more than 32 px, so a collapsed button fails here rather than as a missed touch later.
        assertTrue(button.width > button.paddingLeft + button.paddingRight)
        // getLocationInWindow fills the array with the button's left and top in window
        // coordinates, the frame that the decor view's dispatchTouchEvent works in.
        val at = IntArray(2).also(button::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // DOWN then UP at one point make a click, aimed at left + width/2, top + height/2. A
            // 200 x 48 button at (40, 600) is touched at (140, 624). Because the touch goes
            // through hit-testing from the decor view, a covered or misplaced button does not get
            // it.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        idle()
        reach(R.id.balanceDetailsFragment)
    }

    @Test
    fun viewCopyAndShareTheBankDetails() {
        verifiedAtHome("GBP")
        openDetails()
        val number = account("GBP")["accountNumber"] as String
        // The condition needs the row shown and equal to the server's number, because the row can
        // be hidden or unfilled when the screen first appears.
        until("the account details") { shown(R.id.account_number_value) && text(R.id.account_number_value) == number }
        assertTrue(text(R.id.balance_value).contains("250.00"))
        assertEquals("Ada Obi", text(R.id.account_name_value))
        assertEquals(account("GBP")["sortCode"], text(R.id.sort_code_value))
        assertEquals("Lanrevan Partner Bank", text(R.id.bank_name_value))
        // a British account has no IBAN or routing numbers: their rows stay hidden
        assertFalse(view<View>(R.id.iban_value).isShown)
        assertFalse(view<View>(R.id.ach_routing_value).isShown)

        tap(R.id.copy_account_number)
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The copied number must be the clip's first item, followed by the confirmation toast.
        assertEquals(number, clip.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.account_number_copied), toast())

        tap(R.id.share_details_btn)
        // Sharing is expected as a chooser that wraps the send intent, so the text is read from
        // the wrapped intent's EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs; the annotation only silences
        // that warning for this read.
        @Suppress("DEPRECATION")
        val shared = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Matching by containment of the formatted placeholder lines lets other lines, or their
        // order, change without failing the test.
        assertTrue(shared.contains(activity.getString(R.string.account_number_placeholder, number)))
        assertTrue(shared.contains(activity.getString(R.string.sort_code_placeholder, account("GBP")["sortCode"])))
    }

    @Test
    fun regenerateOldAccountDetails() {
        verifiedAtHome("GBP")
        val old = account("GBP")
        // old is the same map object the store holds, so marking it here makes the screen offer
        // regeneration, and the status check below sees what the server writes into it.
        old["flag"] = "old"
        openDetails()
        until("the regenerate button") { shown(R.id.regenerate_account_details) }
        assertFalse(view<View>(R.id.share_details_btn).isShown)
        // The number is captured before the tap, since afterwards account("GBP") returns the
        // replacement.
        val oldNumber = old["accountNumber"]
        tap(R.id.regenerate_account_details)
        until("the new details") { shown(R.id.account_number_value) && text(R.id.account_number_value) != oldNumber }
        assertEquals(account("GBP")["accountNumber"], text(R.id.account_number_value))
        assertNotEquals(oldNumber, account("GBP")["accountNumber"])
        // The replaced account stays in the map object with status closed rather than vanishing.
        assertEquals("closed", old["status"])
        until("the answer") { toast() == "Your GBP account details were replaced" }
        // the new account is shared, not regenerated
        until("the share button") { shown(R.id.share_details_btn) }
        assertFalse(view<View>(R.id.regenerate_account_details).isShown)
    }

    // ---- the rules ----------------------------------------------------------------------------

    @Test
    fun aKenyanShillingBalanceHasNoDetailsToOpen() {
        verifiedAtHome("KES", withAccount = false)
        // Uses tap rather than openDetails, since no navigation is expected and openDetails would
        // fail at reach.
        tap(R.id.account_details_btn)
        assertEquals(activity.getString(R.string.topup_not_available), toast())
        assertEquals(R.id.home_fragment, destination())
    }

    @Test
    fun withoutAccountDetailsTheScreenOffersToRequestThem() {
        verifiedAtHome("EUR", withAccount = false)
        openDetails()
        until("the request prompt") { shown(R.id.request_va_btn) }
        // The description is the create_a_foreign_account string formatted with the currency code,
        // here EUR.
        assertEquals(activity.getString(R.string.create_a_foreign_account, "EUR"), text(R.id.description))
        assertFalse(view<View>(R.id.account_number_value).isShown)
        tap(R.id.request_va_btn)
        reach(R.id.RequestAccountConfirmationFragment)
        // The currency reaches the confirmation screen as the navigation argument named currency.
        assertEquals("EUR", activity.navController.currentBackStackEntry!!.arguments!!.getString("currency"))
    }

    companion object {
        const val EMAIL = "ada@example.com"
    }
}
