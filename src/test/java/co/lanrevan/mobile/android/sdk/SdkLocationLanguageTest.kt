package co.lanrevan.mobile.android.sdk

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The SDK's location step and language choice, started from the app. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SdkLocationLanguageTest : SdkTestSupport() {

    /** A flow of one location step: the fix must be within [accuracy] metres in [timeout] seconds. */
    private fun locationStep(accuracy: Int, timeout: Int) {
        sdk.store.flow.put("verificationSteps", JSONArray().put(JSONObject().put("id", "geolocation-data")
            .put("location", JSONObject().put("mandatory", true).put("accuracy", accuracy).put("timeout", timeout))))
    }

    /** The device's location service, as the screens (activity) and the SDK's provider (application) reach it. */
    private val locationManagers get() = listOf(sdkActivity, sdkActivity.application).map { shadowOf(it.getSystemService(LocationManager::class.java)) }

    /** The user allows the location and the device's GPS is on; [fix] is its reading, if it has one. */
    private fun allowLocation(fix: Location?) {
        shadowOf(sdkActivity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationManagers.forEach {
            it.setLocationEnabled(true)
            it.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
            it.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            fix?.let { f -> it.setLastKnownLocation(LocationManager.GPS_PROVIDER, f) }
        }
    }

    /** A new reading of the device's GPS. */
    private fun reading(fix: Location) = locationManagers.forEach { it.simulateLocation(fix) }

    private fun fix(accuracy: Float, latitude: Double = 6.5244) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; longitude = 3.3792; this.accuracy = accuracy
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The location step, reached with no permission yet: the user allows it and the first step's screen opens. */
    private fun toLocationStep() {
        startVerification()
        toFirstStep()
        sdkAt(VerifyLocationFragment::class.java)
        sdkUntilShown(R.id.btnPrimaryAction)
    }

    private fun uploaded() = synchronized(sdk.store) { sdk.store.verifications.values.single().inputs.getValue("geolocation-data") }

    /** The user allows the location, continues, and the SDK sends the device's reading. */
    @Test
    fun locationStepSendsTheLocation() {
        locationStep(accuracy = 50, timeout = 30)
        toLocationStep()
        assertEquals(sdkActivity.getString(R.string.metamap_please_allow_location_access), sdkText(R.id.tvTitle))
        allowLocation(fix(accuracy = 12f))
        sdkTap(R.id.btnPrimaryAction)
        until("the permission granted") { sdkText(R.id.tvTitle) == sdkActivity.getString(R.string.metamap_thankyou_providing_location) }
        sdkTap(R.id.btnPrimaryAction)
        sdkAt(VerificationSuccessFragment::class.java)
        val input = uploaded()
        assertEquals(200, input.getInt("status"))
        assertEquals(6.5244, input.getJSONObject("data").getDouble("latitude"), 0.001)
        assertEquals(12.0, input.getJSONObject("data").getDouble("accuracy"), 0.001)
    }

    /** No fix within the step's time: the timeout screen; its retry sends the next reading good enough. */
    @Test
    fun timeoutScreenRetriesTheLocation() {
        locationStep(accuracy = 50, timeout = 5)
        toLocationStep()
        allowLocation(fix = null)
        sdkTap(R.id.btnPrimaryAction)
        until("the permission granted") { sdkText(R.id.tvTitle) == sdkActivity.getString(R.string.metamap_thankyou_providing_location) }
        sdkTap(R.id.btnPrimaryAction)
        // the device finds no fix while the step's time runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        sdkAt(LocationFetchTimeOutErrorFragment::class.java)
        sdkUntilShown(R.id.btnPrimaryAction)
        sdkTap(R.id.btnPrimaryAction)
        // a reading too coarse for the step is passed over, the next one is sent
        reading(fix(accuracy = 400f))
        idle()
        assertEquals(0, uploaded().getInt("status"))
        // the next reading comes a second later, some metres on (the SDK asks for updates at most every second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        reading(fix(accuracy = 20f, latitude = 6.5250))
        sdkAt(VerificationSuccessFragment::class.java)
        assertEquals(200, uploaded().getInt("status"))
        assertEquals(20.0, uploaded().getJSONObject("data").getDouble("accuracy"), 0.001)
    }

    /** Location permission denied: the screen asks again; denied for good, it opens the app's settings; nothing is sent. */
    @Test
    fun deniedLocationAsksAgainThenOpensTheSettings() {
        locationStep(accuracy = 50, timeout = 30)
        toLocationStep()
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        fun deny(askAgain: Boolean) {
            shadowOf(sdkActivity.packageManager).setShouldShowRequestPermissionRationale(permission, askAgain)
            sdkTap(R.id.btnPrimaryAction)
            val request = shadowOf(sdkActivity).lastRequestedPermission
            sdkActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
        }
        deny(askAgain = true)
        until("the grant button") { sdkText(R.id.btnPrimaryAction) == sdkActivity.getString(R.string.metamap_grant_location_access) }
        assertEquals(sdkActivity.getString(R.string.metamap_please_allow_location_access), sdkText(R.id.tvTitle))
        assertEquals(sdkActivity.getString(R.string.metamap_location_disabled_desc), sdkText(R.id.tvSubtitle))
        deny(askAgain = false)
        until("the settings button") { sdkText(R.id.btnPrimaryAction) == sdkActivity.getString(R.string.metamap_open_location_settings) }
        assertEquals(sdkActivity.getString(R.string.metamap_could_not_access_location), sdkText(R.id.tvTitle))
        sdkTap(R.id.btnPrimaryAction)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(sdkActivity).nextStartedActivity.action)
        assertEquals(0, uploaded().getInt("status"))
    }

    /** The toolbar's language button, a language chosen: the verification starts again in it. */
    @Test
    fun languageChosenChangesTheFlowsLanguage() {
        steps("email-address-with-confirmation-code")
        startVerification()
        sdkAt(StartVerificationFragment::class.java)
        until("the language button") { sdkActivity.findViewById<View>(R.id.ivLanguage).isShown }
        sdkActivity.findViewById<View>(R.id.ivLanguage).performClick()
        sdkAt(LanguageSelectFragment::class.java)
        val list = sdkView<RecyclerView>(R.id.rvLanguages)
        until("the languages") { list.childCount > 0 }
        val spanish = (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag == "es" }
        spanish.performClick()
        idle()
        sdkTap(R.id.btnActionPrimary)
        until("the verification in Spanish") { sdkActivity.resources.configuration.locales[0].language == "es" }
        sdkAt(StartVerificationFragment::class.java)
    }
}
