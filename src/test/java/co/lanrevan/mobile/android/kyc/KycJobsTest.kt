package co.lanrevan.mobile.android.kyc

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.more.MoreTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The KYC jobs (notes/jobs.md 51-56) and their rules, through the real MainActivity, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class KycJobsTest : MoreTestSupport() {

    /** Job 51: More → Verification opens the KYC entry for a user without KYC; "later" goes back home. */
    @Test
    fun verificationEntryOpensFromMore() {
        toMore("ada@example.com")
        tap(R.id.verification_btn)
        reach(R.id.completeKYCWelcomeFragment)
        tap(R.id.later_btn)
        reach(R.id.home_fragment)
    }

    /** Job 55: a rejected verification result is shown once on Home. */
    @Test
    fun rejectedResultIsShownOnHome() {
        signUp("ada@example.com")
        user("ada@example.com").kyc["_oti"] = "rejected"
        atHomeSignedUp("ada@example.com", reachHome = false)
        until("the result sheet") { sheetShowing(R.id.close_btn, "Identity verification failed") }
    }

    /** Rule of job 51: details sent to the provider show the "being reviewed" notice instead of opening. */
    @Test
    fun detailsUnderProviderReviewShowTheNotice() {
        signUp("ada@example.com")
        user("ada@example.com").apply {
            kycStatus = "submitted"
            kyc["submission_stage"] = "provider-details-submitted"
        }
        toMore("ada@example.com")
        tap(R.id.verification_btn)
        assertEquals("Your identity details are being reviewed", toast())
        assertEquals(R.id.more_home, destination())
    }

    private fun sheetShowing(id: Int, text: String): Boolean {
        val fm = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!.childFragmentManager
        return fm.fragments.any { it is androidx.fragment.app.DialogFragment && it.view?.findViewById<android.view.View>(id) != null &&
            allText(it.requireView()).contains(text) }
    }
}
