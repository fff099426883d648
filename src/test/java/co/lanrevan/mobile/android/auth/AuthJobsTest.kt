package co.lanrevan.mobile.android.auth

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The auth jobs (notes/jobs.md 2-10) through the real MainActivity, against the stand-in server. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AuthJobsTest : AuthTestSupport() {

    /** Job 4: a verified user without an account purpose logs in, picks one, goes on to the PIN. */
    @Test
    fun accountPurposeIsSavedAndLeadsToThePinSetUp() {
        signUp("ada@example.com")
        launch()
        logIn("ada@example.com")
        reach(R.id.greyNeedFragment)
        until("use cases") { view<android.view.ViewGroup>(R.id.choice_chips).childCount > 0 }
        val chip = view<com.google.android.material.chip.ChipGroup>(R.id.choice_chips).getChildAt(1) as com.google.android.material.chip.Chip
        chip.performClick()
        tap(R.id.submit_btn)
        reach(R.id.setupPinFragment)
        assertEquals(chip.text.toString(), user("ada@example.com").kyc["purpose"])
    }
}
