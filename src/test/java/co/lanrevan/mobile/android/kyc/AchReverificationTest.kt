/*
 * Shows a verified user's USD balance details on the running app against a test server, then
 * checks that the ACH account opens only after the user verifies again through the verification
 * SDK. usdDetails seeds the user, wallet and USD account details on the server before launching,
 * so Home and the balance screen load them. achTab waits until the nested account-details fragment
 * has its two tabs and photo link, then selects the ACH tab. request waits a second and taps that
 * tab's button. The success test re-reads the details after returning from the SDK, because a new
 * fragment replaces the first one.
 */
package co.lanrevan.mobile.android.kyc

import android.os.Looper
import android.provider.Settings
import android.view.View
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.sdk.SdkSelfieSupport
import co.lanrevan.mobile.android.ui.dashboard.balances.BalanceDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.ReusableAccountDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.UpdateKycBottomSheetFragment
import co.lanrevan.mobile.android.ui.dashboard.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A USD balance's ACH account opens after the user verifies again with the SDK; and its rule. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AchReverificationTest : SdkSelfieSupport() {

    /**
     * Reads the server store on every call, so the status it returns reflects changes made during
     * the test. It throws if the user has no USD wallet or no account whose rail is "ach".
     */
    private fun ach() = server.store.walletsOf(user(EMAIL)).first { it.currency == "USD" }.accounts.first { it["_rail"] == "ach" }

    /** A verified user with USD account details (and [selfie] on file) opens the USD balance's details. */
    private fun usdDetails(selfie: String?) {
        pinSession(EMAIL, "1234", locked = false)
        user(EMAIL).kycStatus = "verified"
        user(EMAIL).selfie = selfie
        server.store.openWallet(user(EMAIL), "USD").balance = 250.0
        // Asks the server, with the user's own token, for USD account details before launch, so
        // the balance screen can show them.
        http("POST", "/v3/virtual-account", """{"currency":"USD"}""", session.getUserToken())
        session.setDefaultCurrency("USD")
        launch()
        reach(R.id.home_fragment)
        until("the balance") { text(R.id.balance_value).contains("250.00") }
        until("the profile") { (screen() as HomeFragment).isKycVerified }
        tap(R.id.account_details_btn)
        reach(R.id.balanceDetailsFragment)
    }

    private fun details() = screen().childFragmentManager.findFragmentById(R.id.reusable_account_details) as? ReusableAccountDetailsFragment

    /** The account details of the fetched balances ([after] replaced), with their tabs and the selfie link in; the ACH tab chosen. */
    private fun achTab(after: ReusableAccountDetailsFragment? = null): ReusableAccountDetailsFragment {
        // The wait ends only when the flipper shows child 1 and the found fragment differs from
        // [after] and has a view. That fragment must also have exactly two tabs and a non-null
        // photoLink.
        until("the account tabs") {
            (screen() as BalanceDetailsFragment).binding.viewFlipper.displayedChild == 1 &&
                details()?.takeIf { it !== after && it.view != null }?.let { it.binding.multipleAccounts.tabs.tabCount == 2 && it.photoLink != null } == true
        }
        // Tab index 1 is the ACH tab. The following idle lets the tab change take effect before
        // the caller reads the views.
        return details()!!.also { it.binding.multipleAccounts.tabs.getTabAt(1)!!.select(); idle() }
    }

    /** The request on the ACH tab, a second after the app's last tap (the SDK's button takes no quicker one). */
    private fun request(d: ReusableAccountDetailsFragment) {
        // Advances the main looper's clock by one second, so the button does not treat the tap as
        // coming too soon after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        d.binding.multipleAccounts.actionButton.performClick()
        idle()
    }

    @Test
    fun reVerifyingOpensTheAchAccount() {
        usdDetails(selfie = server.store.img("selfie-first"))
        // Sends the SDK's verification result to the server's KYC webhook, which is how the ACH
        // status below becomes "approved".
        sdk.store.webhook = server.url + "/v2/kyc/webhook"
        val d = achTab()
        val tabs = d.binding.multipleAccounts
        assertEquals("ACH", tabs.tabs.getTabAt(1)!!.text)
        assertEquals(activity.getString(R.string.usd_bank_ach_uncreated_text), tabs.titleText.text.toString())
        assertEquals(activity.getString(R.string.get_your_ach_account), tabs.actionButton.text.toString())

        startFlow(step("selfie-photo")) {
            Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "sdk-test-device")
            request(d)
            lateinit var sheet: UpdateKycBottomSheetFragment
            // Keeps the first update sheet that has a view, assigning it from inside the wait so
            // the next line can tap it.
            until("the update sheet") { d.childFragmentManager.fragments.filterIsInstance<UpdateKycBottomSheetFragment>().firstOrNull { it.view != null }?.also { sheet = it } != null }
            sheet.requireView().findViewById<View>(R.id.update_kyc).performClick()
            idle()
            followVerification()
        }
        reach("SelfieHintFragment")
        cameraTook(photo("selfie.jpg", ::card))
        reach("SelfiePreviewFragment")
        sdkTap(com.bravirex.metamap_sdk.R.id.ivUploadCTA)
        reach("VerificationSuccessFragment")
        sdkTap(com.bravirex.metamap_sdk.R.id.btnActionPrimary)
        returnToApp()

        // the provider reported the new selfie, matched to the one on file: the ACH account is open
        assertEquals("approved", ach()["status"])
        // Passing d makes the wait skip the fragment from before the flow and hold out for its
        // replacement.
        val after = achTab(after = d).binding.multipleAccounts
        until("the ACH details") { after.accountDetails.achRoutingValue.isShown }
        assertEquals(ach()["achRouting"], after.accountDetails.achRoutingValue.text.toString())
        assertEquals(ach()["accountNumber"], after.accountDetails.accountNumberValue.text.toString())
        assertFalse(after.actionButton.isShown)
    }

    // ---- the rules ----------------------------------------------------------------------------

    @Test
    fun withNoSelfieOnFileTheAchRequestSaysKycIsIncomplete() {
        usdDetails(selfie = null)
        val d = achTab()
        // achTab already waited for photoLink to be non-null; with no selfie on file, only its
        // link is null.
        assertNull(d.photoLink!!.link)
        request(d)
        assertEquals("Incomplete KYC Details", toast())
        assertTrue(d.childFragmentManager.fragments.none { it is UpdateKycBottomSheetFragment })
        // No activity was started for a result, so the SDK never launched.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("pending", ach()["status"])
    }

    companion object {
        const val EMAIL = "ada@example.com"
    }
}
