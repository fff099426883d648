package co.lanrevan.mobile.android.sdk

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SelectPhoneCodeFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.webcontainer.AndroidBridge
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK jobs (start, flow, phone, email, web step, success), started from the app, against the SDK servers' stand-in. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SdkJobsTest : SdkTestSupport() {

    /** The start-up provider builds the SDK, which creates the verification, joins its room and reports its events. */
    @Test
    fun runtimeCreatesTheVerificationAndJoinsItsRoom() {
        steps("email-address-with-confirmation-code")
        startVerification()
        sdkAt(StartVerificationFragment::class.java)
        val verification = synchronized(sdk.store) { sdk.store.verifications.values.single() }
        assertEquals("YOUR_METAMAP_CLIENT_ID", verification.clientId)
        until("the SDK's events") { synchronized(sdk.store) { sdk.store.stats.isNotEmpty() } }
    }

    /** The start screen lists the flow and its button opens the first step. */
    @Test
    fun startOpensTheFirstStep() {
        steps("email-address-with-confirmation-code")
        startVerification()
        sdkAt(StartVerificationFragment::class.java)
        assertEquals(sdkActivity.getString(R.string.metamap_label_verify_your_identity), sdkText(R.id.tvTitle))
        assertEquals(sdkActivity.getString(R.string.metamap_button_lets_start), sdkText(R.id.btnActionPrimary))
        sdkUntil("the step rows") { sdkView<RecyclerView>(R.id.rvVerificationStep).childCount > 0 }
        toFirstStep()
        sdkAt(EmailSubmissionFragment::class.java)
    }

    /** The email step, then the success screen: the code mailed to the address verifies it, the flow ends on the success screen, and "Done" hands the app an OK. */
    @Test
    fun emailIsVerifiedByItsCode() {
        steps("email-address-with-confirmation-code")
        startVerification()
        toFirstStep()
        sdkAt(EmailSubmissionFragment::class.java)
        sdkType(R.id.etEmail, "ada@example.com")
        sdkTap(R.id.tvActionPrimary)
        sdkAt(EmailVerificationFragment::class.java)
        sdkView<PassCodeView>(R.id.pcvPassCode).enteredCode = sentCode("ada@example.com")
        sdkAt(VerificationSuccessFragment::class.java)
        val verification = synchronized(sdk.store) { sdk.store.verifications.values.single() }
        assertEquals(200, verification.inputs.getValue("email-address-with-confirmation-code").getInt("status"))
        assertEquals(sdkActivity.getString(R.string.metamap_label_you_are_done), sdkText(R.id.tvTitle))
        // "Done" completes the verification: the app gets it back as OK
        sdkTap(R.id.btnActionPrimary)
        returnToApp()
        assertEquals(android.app.Activity.RESULT_OK, result?.resultCode)
    }

    /** The web step loads its page for this verification; the page's handshake and close move the flow on. */
    @Test
    fun webStepIsCompletedByItsPage() {
        webStep()
        startVerification()
        toFirstStep()
        sdkAt(WebVerificationFragment::class.java)
        val web = shadowOf(sdkView<WebView>(R.id.wvWebVerification))
        val verification = synchronized(sdk.store) { sdk.store.verifications.values.single() }
        until("the page") { web.lastLoadedUrl?.contains("verificationId=${verification.id}") == true }
        assertTrue(web.lastLoadedUrl!!.contains("/web-check/index.html"))
        val page = web.getJavascriptInterface("AndroidBridge") as AndroidBridge
        page.postMessage("Handshake", null)
        page.postMessage("Close", null)
        sdkAt(VerificationSuccessFragment::class.java)
    }

    /** A Ghana number, its dialing code searched and picked, gets an SMS code; entering it verifies the phone. */
    @Test
    fun phoneIsVerifiedBySms() {
        val to = smsSentTo("Ghana", "241234567")
        assertTrue(to, to.endsWith("233241234567"))
        sdkView<PassCodeView>(R.id.pcvPassCode).enteredCode = sentCode(to)
        sdkAt(VerificationSuccessFragment::class.java)
        val verification = synchronized(sdk.store) { sdk.store.verifications.values.single() }
        assertEquals(200, verification.inputs.getValue("phone-number-with-confirmation-code").getInt("status"))
    }

    /** The phone step with a Sri Lanka number: the SMS goes to +94, Sri Lanka's dialing code. */
    @Test
    fun sriLankaNumberGetsItsSmsAtItsDialingCode() {
        assertEquals("+94771234567", smsSentTo("Sri Lanka", "771234567"))
    }

    /** An optional phone step offers Skip: skipping it ends the flow on the success screen, the step closed as skipped. */
    @Test
    fun optionalPhoneStepIsSkipped() {
        sdk.store.flow.put("verificationSteps", JSONArray().put(JSONObject().put("id", "phone-number-with-confirmation-code").put("optional", true)))
        startVerification()
        toFirstStep()
        sdkAt(PhoneInputFragment::class.java)
        sdkUntilShown(R.id.utvSkip)
        sdkTap(R.id.utvSkip)
        sdkAt(VerificationSuccessFragment::class.java)
        val input = synchronized(sdk.store) { sdk.store.verifications.values.single().inputs.getValue("phone-number-with-confirmation-code") }
        assertTrue(input.toString(), input.optBoolean("skipped"))
        assertTrue(synchronized(sdk.store) { sdk.store.outbox.isEmpty() })
    }

    /** After an SMS to one number, another number typed on the phone screen gets three SMS, as the first would; the fourth is refused. */
    @Test
    fun secondNumberGetsThreeSmsThenAttemptsRunOut() {
        smsSentTo("Ghana", "241234567")
        fun backAndContinue(phone: String? = null) {
            sdkActivity.onBackPressedDispatcher.onBackPressed()
            idle()
            sdkAt(PhoneInputFragment::class.java)
            phone?.let { sdkType(R.id.etPhone, it) }
            sdkTap(R.id.btnContinue)
        }
        backAndContinue("241234568")
        repeat(2) { sdkAt(SmsInputFragment::class.java); backAndContinue() }
        sdkAt(SmsInputFragment::class.java)
        backAndContinue()
        sdkAt(AttemptsExhaustedFragment::class.java)
        assertEquals(3, synchronized(sdk.store) { sdk.store.outbox.count { it.first.endsWith("233241234568") } })
    }

    /** The phone step with [country]'s dialing code searched and picked and [phone] typed: the number the SMS code went to. */
    private fun smsSentTo(country: String, phone: String): String {
        steps("phone-number-with-confirmation-code")
        startVerification()
        toFirstStep()
        sdkAt(PhoneInputFragment::class.java)
        sdkTap(R.id.tvCountryCode)
        sdkAt(SelectPhoneCodeFragment::class.java)
        sdkType(R.id.svSearch, country)
        sdkRow(R.id.rvPhoneCode, country)
        sdkAt(PhoneInputFragment::class.java)
        sdkType(R.id.etPhone, phone)
        sdkTap(R.id.btnContinue)
        sdkAt(SmsInputFragment::class.java)
        return synchronized(sdk.store) { sdk.store.outbox.last().first }
    }
}
