package co.lanrevan.mobile.android.sdk

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The SDK jobs of notes/jobs.md 81 and 101, started from the app, against the SDK servers' stand-in. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SdkJobsTest : SdkTestSupport() {

    /** Job 101: the start-up provider builds the SDK, which creates the verification, joins its room and reports its events. */
    @Test
    fun runtimeCreatesTheVerificationAndJoinsItsRoom() {
        steps("email-address-with-confirmation-code")
        startVerification()
        sdkAt(StartVerificationFragment::class.java)
        val verification = synchronized(sdk.store) { sdk.store.verifications.values.single() }
        assertEquals("YOUR_METAMAP_CLIENT_ID", verification.clientId)
        until("the SDK's events") { synchronized(sdk.store) { sdk.store.stats.isNotEmpty() } }
    }

    /** Job 81: the start screen lists the flow and its button opens the first step. */
    @Test
    fun startOpensTheFirstStep() {
        steps("email-address-with-confirmation-code")
        startVerification()
        sdkAt(StartVerificationFragment::class.java)
        sdkUntilShown(R.id.btnActionPrimary)
        sdkTap(R.id.btnActionPrimary)
        sdkAt(EmailSubmissionFragment::class.java)
    }
}
