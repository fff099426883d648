package co.lanrevan.mobile.android.sdk

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppTestSupport
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.SdkServer

/**
 * The identity-verification SDK as the app runs it: the app's MetamapButton starts the flow
 * (an ActivityResultLauncher of MainActivity), the started VerificationActivity runs here against
 * the SDK servers' stand-in, and its result goes back to the app's launcher.
 */
abstract class SdkTestSupport : AppTestSupport() {
    lateinit var sdk: SdkServer
    private var verification: ActivityController<VerificationActivity>? = null
    private var started: Intent? = null
    val sdkActivity: VerificationActivity get() = verification!!.get()

    /** What the app's launcher received. */
    var result: ActivityResult? = null

    @Before
    fun startSdkServer() {
        // A device always has a default handler for uncaught errors, which the SDK's crash
        // reporter hands them on to; the JVM has none (the reporter would then exit it).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        sdk = SdkServer.start()
        System.setProperty("metamap.api.url", sdk.url)
    }

    @After
    fun stopSdkServer() {
        // The SDK's graph lives until its activity finishes: finish it, so the next test builds a
        // fresh one against its own stand-in.
        verification?.let {
            runCatching { if (!it.get().isFinishing) it.get().finish() }
            runCatching { it.pause().stop().destroy() }
        }
        System.clearProperty("metamap.api.url")
        sdk.stop()
        val errors = synchronized(uncaught) { uncaught.toList().also { uncaught.clear() } }
        errors.firstOrNull()?.let { throw AssertionError("uncaught error in the SDK", it) }
    }

    /** The flow's steps, as the merchant's dashboard sets them (input ids). */
    fun steps(vararg ids: String) {
        sdk.store.flow.put("verificationSteps", JSONArray(ids.map { JSONObject().put("id", it) }))
    }

    /** A flow of one web step: its page, as the merchant's dashboard configures it. */
    fun webStep(inputId: String = "custom-web-check") {
        steps(inputId)
        sdk.store.flow.put("webContainerConfig", JSONArray().put(JSONObject().put("inputId", inputId)
            .put("retrievingUri", "/web-check/index.html").put("iconUri", "/web-check/icon.png")
            .put("translationUri", "/web-check/translations.json").put("order", "after")))
    }

    /** Taps the app's verify button and runs the verification it starts up to its first screen. */
    fun startVerification() {
        val main = launch()
        // A device has an Android id; Robolectric's settings hold none.
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "sdk-test-device")
        val launcher = main.activityResultRegistry.register("metamap", ActivityResultContracts.StartActivityForResult()) { result = it }
        MetamapButton(main).apply {
            setParams(launcher, main, "YOUR_METAMAP_CLIENT_ID", "YOUR_METAMAP_FLOW_ID", Metadata.Builder().build())
            performClick()
        }
        idle()
        followVerification()
    }

    /** Runs the verification the app just started (its launcher's request) up to its first screen. */
    fun followVerification() {
        started = shadowOf(activity).nextStartedActivityForResult.intent
        verification = Robolectric.buildActivity(VerificationActivity::class.java, started).setup()
    }

    /** Waits for the start screen and taps its button: the flow's first step opens. */
    fun toFirstStep() {
        sdkAt(StartVerificationFragment::class.java)
        sdkUntilShown(R.id.btnActionPrimary)
        sdkTap(R.id.btnActionPrimary)
    }

    /** Hands the verification activity's result to the app, as the system does when it finishes. */
    fun returnToApp() {
        sdkUntil("the verification to finish") { sdkActivity.isFinishing }
        val shadow = shadowOf(sdkActivity)
        shadowOf(activity).receiveResult(started!!, shadow.resultCode, shadow.resultIntent)
        idle()
    }

    /** The SDK screen now shown. */
    fun sdkScreen(): Fragment? = sdkActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.fragments?.lastOrNull { it.isAdded && !it.isRemoving }

    /**
     * Runs the main looper until [condition] holds. The SDK's start joins a socket room (and joins
     * again after a dropped connection), which under load can outlast the app's usual wait.
     */
    fun sdkUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out waiting for $what (at ${sdkScreen()?.javaClass?.simpleName}: ${shownTexts()})")
    }

    /** The texts the SDK screen shows, for a failure's message. */
    private fun shownTexts(): List<String> {
        fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return sdkScreen()?.view?.let(::texts).orEmpty().filter { it.isNotBlank() }
    }

    fun sdkAt(screen: Class<*>) = sdkUntil(screen.simpleName) {
        sdkScreen()?.let { screen.isInstance(it) && it.view != null } == true
    }

    fun <T : View> sdkView(id: Int): T = sdkScreen()!!.requireView().findViewById(id)
    fun sdkTap(id: Int) { sdkView<View>(id).let { if (it.isEnabled && it.isShown) it.performClick() }; idle() }
    fun sdkType(id: Int, text: String) { sdkView<TextView>(id).text = text; idle() }
    fun sdkText(id: Int) = sdkView<TextView>(id).text.toString()
    /** Taps the row of the SDK screen's list [listId] that shows [title]. */
    fun sdkRow(listId: Int, title: String) = row(sdkView<RecyclerView>(listId), title)
    fun sdkUntilShown(id: Int) = sdkUntil("view ${sdkActivity.resources.getResourceEntryName(id)}") {
        sdkScreen()?.view?.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true
    }

    /** The code the stand-in "sent" to a number or an address. */
    fun sentCode(to: String) = synchronized(sdk.store) { sdk.store.outbox.last { it.first == to }.second }

    val canceled get() = result?.resultCode == Activity.RESULT_CANCELED

    companion object {
        private val uncaught: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
