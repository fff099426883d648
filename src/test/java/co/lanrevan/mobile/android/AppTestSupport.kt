package co.lanrevan.mobile.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.shared.cache.SessionManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Push messaging can't reach its service here: the device's FCM token comes from this shadow
 * (the screens that ask for it: login, email code).
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult("fcm-test-token")
}

/** The stand-in server, the real MainActivity and what a user does on its screens (every area's tests). */
abstract class AppTestSupport {
    lateinit var server: StubServer
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null
    val session get() = SessionManager()

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty("lanrevan.api.url", server.url)
        // The settings outlive a test in this process; each test starts from a fresh install.
        session.settings.clear()
    }

    @After
    fun stopServer() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller!!.get()
        // The start fetches the profile: saved with a session, "Token Expired!" (and a fresh
        // onboarding) without one. Taps before it would be undone.
        until("the start-up profile") { session.getUser().user != null || toast() != null }
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity recreated, as on a rotation; one that fails to come back is not torn down (that would not end). */
    fun recreate() {
        activity = runCatching { controller!!.recreate().get() }.getOrElse { controller = null; throw it }
        idle()
    }

    /** A portal link, as the browser or a message opens it. */
    fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** Hands [intent] to the running activity (it is single-task). */
    fun deliver(intent: Intent) { controller!!.newIntent(intent); idle() }

    /** Runs the main looper until [condition] holds (replies arrive on other threads). */
    fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out waiting for $what (at ${destinationName()}, toast: ${toast()})")
    }

    fun destination() = activity.navController.currentDestination?.id
    fun destinationName() = destination()?.let { activity.resources.getResourceEntryName(it) }
    fun reach(id: Int) = until(activity.resources.getResourceEntryName(id)) { destination() == id }

    fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!
        .childFragmentManager.fragments.last { it !is DialogFragment }
    fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    /** As a touch: a disabled or hidden view takes no tap. */
    fun tap(id: Int) { view<View>(id).let { if (it.isEnabled && it.isShown) it.performClick() }; idle() }
    fun type(id: Int, text: String) { view<TextView>(id).text = text; idle() }
    fun text(id: Int) = view<TextView>(id).text.toString()
    fun keypad(pin: String) = pin.forEach { tap(activity.resources.getIdentifier("num$it", "id", activity.packageName)) }

    /**
     * Lays the window out as on a phone (360 x 740 dp) and checks that the screen's views [ids] show there one under
     * another in this order, each whole (or inside a scrolling view) and none over the next.
     */
    fun assertApart(vararg ids: Int) {
        val d = activity.resources.displayMetrics.density
        val (w, h) = (360 * d).toInt() to (740 * d).toInt()
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            layout(0, 0, w, h)
        }
        var above = 0
        var aboveName = "the top"
        ids.forEach { id ->
            val v = view<View>(id)
            val name = activity.resources.getResourceEntryName(id)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val scrolls = generateSequence(v.parent) { it.parent }.any { it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView }
            assertTrue("$name shows", v.isShown && v.width > 0 && v.height > 0)
            assertTrue("$name lies within the screen", at[0] >= 0 && at[0] + v.width <= w && (scrolls || at[1] + v.height <= h))
            assertTrue("$name lies under $aboveName", at[1] >= above)
            above = at[1] + v.height
            aboveName = name
        }
    }

    /** Taps the row titled [title] in the option sheet that is open. */
    fun pick(title: String) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!.childFragmentManager
        until("option sheet") { host.fragments.any { it is DialogFragment && it.view != null } }
        val list = host.fragments.first { it is DialogFragment }.requireView().findViewById<RecyclerView>(R.id.balances_rv)
        // the rows may arrive after the sheet opens: lay the list out again until they show
        until("option $title") {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).any { allText(list.getChildAt(it)).contains(title) }
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { allText(it).contains(title) }.performClick()
        until("option sheet closed") { host.fragments.none { it is DialogFragment } }
    }

    /** Taps the row of the screen's list [listId] that shows [title] (or the row's view [part]). */
    fun row(listId: Int, title: String, part: Int = 0) = row(view<RecyclerView>(listId), title, part)

    fun row(list: RecyclerView, title: String, part: Int = 0) {
        until("row $title") {
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).any { allText(list.getChildAt(it)).contains(title) }
        }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { allText(it).contains(title) }
        (if (part == 0) row else row.findViewById(part)).performClick()
        idle()
    }

    fun host() = activity.supportFragmentManager.findFragmentById(R.id.auth_host_fragment)!!

    /** A sheet open over the navigation host, or a dialog open over the screen. */
    inline fun <reified T : Fragment> over(): View {
        until(T::class.java.simpleName) {
            (host().childFragmentManager.fragments + screen().childFragmentManager.fragments).filterIsInstance<T>().size == 1
        }
        return (host().childFragmentManager.fragments + screen().childFragmentManager.fragments).filterIsInstance<T>().single().requireView()
    }

    /** The files the app saved to Downloads (receipts). */
    fun savedReceipts() = shadowOf(activity.contentResolver).insertStatements
        .filter { it.uri.toString().startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString()) }

    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { allText(it).trim() }
    private fun allText(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { allText(v.getChildAt(it)) }
        else -> ""
    }

    // ---- the server side -------------------------------------------------------------------

    fun http(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(server.url + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Hash $it") }
        body?.let { c.doOutput = true; c.outputStream.write(it.toByteArray()) }
        return (if (c.responseCode < 300) c.inputStream else c.errorStream).readBytes().decodeToString()
    }

    /** The last code the server mailed to [email]. */
    fun code(email: String) = Regex("\"code\":\"(\\w+)\"").find(http("GET", "/_stub/mailbox?to=$email"))!!.groupValues[1]

    fun signUp(email: String, verified: Boolean = true) {
        http("POST", "/v3/users", """{"first_name":"Ada","last_name":"Obi","phone_number":"8031234567","dial_code":"+234",
            "email":"$email","password":"$PASSWORD","country_code":"NG","gender":"F"}""")
        if (verified) http("POST", "/v3/email-verifications", """{"email":"$email","code":"${code(email)}"}""")
    }

    fun user(email: String) = server.store.userByEmail(email)!!

    /** From onboarding: "Log in", then the email and password. */
    fun logIn(email: String, password: String = PASSWORD) {
        if (destination() == R.id.onboardingFragment) { tap(R.id.login_btn); reach(R.id.loginFragment) }
        type(R.id.email_et, email)
        type(R.id.password_et, password)
        tap(R.id.login_btn)
    }

    /** Login of a verified user with no account purpose, the purpose step, then "Set up PIN". */
    fun toPinSetUp(email: String) {
        signUp(email)
        launch()
        logIn(email)
        reach(R.id.greyNeedFragment)
        until("use cases") { view<ViewGroup>(R.id.choice_chips).childCount > 0 }
        view<ViewGroup>(R.id.choice_chips).getChildAt(0).performClick()
        tap(R.id.submit_btn)
        reach(R.id.setupPinFragment)
        tap(R.id.setup_pin_btn)
        reach(R.id.navigation_create_pin)
    }

    /** A signed-in session with an app PIN, as a previous run of the app leaves it. */
    fun pinSession(email: String, pin: String, locked: Boolean) {
        signUp(email)
        val token = Regex("\"mobile_token\":\"(\\w+)\"")
            .find(http("POST", "/v3/logins", """{"email":"$email","password":"$PASSWORD"}"""))!!.groupValues[1]
        session.apply {
            saveUserSession(token)
            settings.putString(userPinKey, pin)
            settings.putBoolean(pinEnabledKey, true)
            settings.putBoolean(isLockedKey, locked)
        }
    }

    /** A verified user with an unlocked PIN session and these balances opens the app on the home tab. */
    fun atHome(email: String, vararg balances: Pair<String, Double>, pin: String = "1234"): MainActivity {
        pinSession(email, pin, locked = false)
        balances.forEach { (currency, amount) -> server.store.openWallet(user(email), currency).balance = amount }
        launch()
        reach(R.id.home_fragment)
        return activity
    }

    companion object {
        const val PASSWORD = "Secret123!"
    }
}
