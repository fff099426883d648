package co.lanrevan.mobile.android.sdk

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.mappers.toInputs
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.webcontainer.AndroidBridge
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailSubmissionMapper
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.PassCodeView
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.net.Inet4Address
import java.net.NetworkInterface

/** The rules the SDK runtime and its phone and email steps rest on. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SdkRulesTest : SdkTestSupport() {

    /** A flow with no steps has nothing to verify: the start goes straight to its end screen (an invalid configuration), whose button cancels. */
    @Test
    fun emptyStepListGoesStraightToTheEnd() {
        steps()
        startVerification()
        sdkAt(AttemptsExhaustedFragment::class.java)
        assertEquals(sdkActivity.getString(R.string.metamap_label_something_went_wrong), sdkText(R.id.tvErrorTitle))
        sdkTap(R.id.btnActionPrimary)
        returnToApp()
        assertEquals(Activity.RESULT_CANCELED, result!!.resultCode)
    }

    /**
     * An integration the server doesn't know fails the start (401): the loading screen's error
     * panel shows the server error's title, message (its code is no number, so no code is added)
     * and close button.
     */
    @Test
    fun unknownIntegrationShowsTheServerErrorPanel() {
        sdk.store.clients.clear()
        startVerification()
        sdkAt(DataPrefetchFragment::class.java)
        sdkUntilShown(R.id.btnActionPrimary)
        val error = MediaVerificationError.SERVER_ERROR
        assertEquals(sdkActivity.getString(error.titleRes), sdkText(R.id.tvErrorTitle))
        assertEquals(sdkActivity.getString(error.messageRes), sdkText(R.id.tvErrorMessage))
        assertEquals(sdkActivity.getString(error.buttonRes), sdkText(R.id.btnActionPrimary))
    }

    /** Closing and confirming the exit cancels the flow: the app receives CANCELED. */
    @Test
    fun cancelledFlowReturnsCanceled() {
        steps("email-address-with-confirmation-code")
        startVerification()
        sdkAt(StartVerificationFragment::class.java)
        sdkActivity.findViewById<View>(R.id.ivClose).performClick()
        idle()
        sdkAt(ExitFragment::class.java)
        sdkTap(R.id.btnActionPrimary)
        returnToApp()
        assertEquals(Activity.RESULT_CANCELED, result!!.resultCode)
    }

    /** The server's IP check: a country outside the flow's regions opens the restriction screen. */
    @Test
    fun restrictedCountryOpensItsScreen() {
        steps("email-address-with-confirmation-code")
        sdk.store.flow.put("ipValidation", JSONObject().put("allowedRegions", JSONArray().put(JSONObject().put("country", "GB"))))
        startVerification()
        sdkAt(IpCountryRestrictedFragment::class.java)
    }

    /** The server's VPN check: an address of a VPN exit opens the VPN screen. */
    @Test
    fun vpnOpensItsScreen() {
        steps("email-address-with-confirmation-code")
        NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .filter { !it.isLoopbackAddress && it is Inet4Address }.forEach { sdk.store.vpnIps += it.hostAddress!! }
        startVerification()
        sdkAt(VpnDetectedFragment::class.java)
        assertEquals(sdkActivity.getString(R.string.metamap_label_vpn_title), sdkText(R.id.tvTitle))
        assertEquals(sdkActivity.getString(R.string.metamap_label_vpn_description), sdkText(R.id.tvSubtitle))
        assertEquals(sdkActivity.getString(R.string.metamap_label_try_again), sdkText(R.id.btnActionTryAgain))
    }

    /** A web page that never answers: after its 30 seconds the step shows the timeout screen. */
    @Test
    fun silentWebPageTimesOut() {
        webStep()
        startVerification()
        toFirstStep()
        sdkAt(WebVerificationFragment::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        sdkAt(BaseErrorFragment::class.java)
        assertTrue(sdkText(R.id.tvErrorTitle).endsWith(sdkActivity.getString(R.string.metamap_label_timeout)))
    }

    /** A web page that interrupts, continued from the exit screen: the reloaded page still completes the step. */
    @Test
    fun webStepContinuedFromTheExitScreenStillCompletes() {
        webStep()
        startVerification()
        toFirstStep()
        sdkAt(WebVerificationFragment::class.java)
        (shadowOf(sdkView<WebView>(R.id.wvWebVerification)).getJavascriptInterface("AndroidBridge") as AndroidBridge).postMessage("Interrupt", null)
        sdkAt(ExitFragment::class.java)
        sdkTap(R.id.btnActionContinueToVerification)
        sdkAt(WebVerificationFragment::class.java)
        val page = shadowOf(sdkView<WebView>(R.id.wvWebVerification)).getJavascriptInterface("AndroidBridge") as AndroidBridge
        page.postMessage("Handshake", null)
        page.postMessage("Close", null)
        sdkAt(VerificationSuccessFragment::class.java)
    }

    /** A web step that needs the camera, refused for good: the permission screen opens instead of asking again. */
    @Test
    fun cameraRefusedForAWebStepOpensThePermissionScreen() {
        webStep("liveness-nist")
        startVerification()
        toFirstStep()
        sdkAt(WebVerificationFragment::class.java)
        val request = shadowOf(sdkActivity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        sdkActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        sdkAt(PermissionDenialInfoFragment::class.java)
    }

    /** A wrong SMS code shows the code error and leaves the code open for another try. */
    @Test
    fun wrongSmsCodeLetsYouTryAgain() {
        steps("phone-number-with-confirmation-code")
        startVerification()
        toFirstStep()
        sdkAt(PhoneInputFragment::class.java)
        sdkType(R.id.etPhone, "2025550123")
        sdkTap(R.id.btnContinue)
        sdkAt(SmsInputFragment::class.java)
        val to = synchronized(sdk.store) { sdk.store.outbox.last().first }
        val code = sentCode(to)
        val wrong = if (code == "1111") "2222" else "1111"
        sdkView<PassCodeView>(R.id.pcvPassCode).enteredCode = wrong
        until("the code error") { sdkView<View>(R.id.tvError).isShown }
        assertEquals(sdkActivity.getString(MediaVerificationError.PHONE_WRONG_CONFIRMATION_CODE.descriptionRes), sdkText(R.id.tvError))
        val passCode = sdkView<PassCodeView>(R.id.pcvPassCode)
        assertTrue(passCode.showError && passCode.isEnabled)
        passCode.performClick()
        idle()
        sdkView<PassCodeView>(R.id.pcvPassCode).enteredCode = code
        sdkAt(VerificationSuccessFragment::class.java)
    }

    /** An address that is no email is refused before anything is sent. */
    @Test
    fun invalidEmailIsRefused() {
        steps("email-address-with-confirmation-code")
        startVerification()
        toFirstStep()
        sdkAt(EmailSubmissionFragment::class.java)
        sdkType(R.id.etEmail, "ada@example")
        sdkTap(R.id.tvActionPrimary)
        until("the email error") { sdkView<View>(R.id.tvError).isShown }
        assertEquals(sdkActivity.getString(MediaVerificationError.INVALID_EMAIL.descriptionRes), sdkText(R.id.tvError))
        assertTrue(synchronized(sdk.store) { sdk.store.outbox.isEmpty() })
    }

    /** A sent address whose input comes back with a status but 200 (the server still awaits its code) counts as sent. */
    @Test
    fun emailAwaitingItsCodeCountsAsSent() {
        val input = listOf(InputResponse("email-address-with-confirmation-code", status = 202)).toInputs(Json).single()
        assertNull(EmailSubmissionMapper().mapInput(input).error)
    }

    /** An error code the SDK doesn't know gives the generic error, whose own code stays for the next error. */
    @Test
    fun unknownErrorCodeLeavesTheGenericCode() {
        assertEquals(MediaVerificationError.OTHER, MediaVerificationError.fromCode("documentPhoto.newCheck"))
        assertEquals("other", MediaVerificationError.fromCode(null).code)
    }

    /** While the resend lock runs, another address can't be sent: the locked message shows. */
    @Test
    fun resendWhileLockedIsRefused() {
        steps("email-address-with-confirmation-code")
        startVerification()
        toFirstStep()
        sdkAt(EmailSubmissionFragment::class.java)
        sdkType(R.id.etEmail, "ada@example.com")
        sdkTap(R.id.tvActionPrimary)
        sdkAt(EmailVerificationFragment::class.java)
        sdkActivity.onBackPressedDispatcher.onBackPressed()
        idle()
        sdkAt(EmailSubmissionFragment::class.java)
        sdkType(R.id.etEmail, "bob@example.com")
        sdkTap(R.id.tvActionPrimary)
        until("the locked message") { sdkView<View>(R.id.tvError).isShown }
        assertEquals(sdkActivity.getString(R.string.metamap_email_error_resend_locked), sdkText(R.id.tvError))
        assertEquals(1, synchronized(sdk.store) { sdk.store.outbox.size })
    }

    /** Steps a reused profile completed, of every kind, stay completed through the saved state's parcel (a process restart). */
    @Test
    fun reusedStepsStayCompletedThroughAParcel() {
        webStep()
        steps("document-photo", "selfie-photo", "phone-number-with-confirmation-code", "email-address-with-confirmation-code",
            "additional-consents", "electronic-signature-with-full-name", "geolocation-data", "video-agreement", "custom-web-check")
        sdk.store.flow.getJSONArray("verificationSteps").getJSONObject(0).put("documents", JSONArray().put("passport"))
        startVerification()
        sdkAt(StartVerificationFragment::class.java)
        val flow = SdkKoinContext.koinApplication!!.koin.get<PrefetchDataHolder>().verificationFlow
        flow.verificationSteps.forEach { it.completed = true }
        val parcel = Parcel.obtain().apply { writeParcelable(flow, 0); setDataPosition(0) }
        val restored = parcel.readParcelable<VerificationFlow>(VerificationFlow::class.java.classLoader)!!
        assertEquals(flow.verificationSteps.map { it.javaClass.simpleName to true }, restored.verificationSteps.map { it.javaClass.simpleName to it.completed })
    }
}
