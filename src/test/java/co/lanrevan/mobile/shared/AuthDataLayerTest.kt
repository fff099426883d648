/*
 * Each test starts a fresh stub server and points the app at it through the lanrevan.api.url
 * system property before any view model is created, and stops the server afterwards. The one test
 * walks an account through in order, because each step needs the one before it. Registration
 * leaves a code in the stub's mailbox, which the test reads back over HTTP. Verifying that code
 * comes before login, and login comes before the profile call. next drives each asynchronous
 * view-model call by idling the Robolectric main looper until the state it watches changes.
 */
package co.lanrevan.mobile.shared

import android.os.Looper
import androidx.startup.AppInitializer
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.account.AccountViewModel
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import com.russhwolf.settings.SettingsInitializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.URL

/**
 * Sign-up, the emailed code, login and the profile through the app's view models, with the data
 * layer as the Kodein modules build it, against the stand-in server.
 */
@RunWith(AppHostRunner::class)
class AuthDataLayerTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty("lanrevan.api.url", server.url)
        // what the startup provider of multiplatform-settings-no-arg does when the app starts
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(SettingsInitializer::class.java)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs [action], then the main looper until [state] holds a new value that is not Loading. */
    private fun <T> next(state: () -> T, action: () -> Unit): T {
        // States are compared by identity, so a reply equal to the old value but held in a new
        // object still counts; a Loading value is skipped, so the wait ends only on a settled
        // state.
        val before = state()
        action()
        // The wait gives up after 10 seconds, polling every 10 ms; error then throws
        // IllegalStateException, which fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            state().let { if (it !== before && it !is AppState.Loading<*>) return it }
            Thread.sleep(10)
        }
        error("no reply from the view model")
    }

    @Test
    fun signsUpVerifiesTheEmailedCodeLogsInAndReadsTheProfile() {
        val auth = AuthViewModel()
        val account = AccountViewModel()
        val email = "ada@example.com"

        val registered = next({ auth.registerState.value }) {
            auth.registerUser(firstName = "Ada", lastName = "Obi", email = email, currencyCode = "NG", dialCode = "+234",
                phone = "8031234567", password = "secret123", gender = "F", referralCode = "")
        }
        assertTrue(registered is AppState.Success)
        val mail = Json.parseToJsonElement(URL("${server.url}/_stub/mailbox?to=$email").readText()).jsonObject
        val code = mail.getValue("code").jsonPrimitive.content

        val wrong = next({ auth.verifyAccountState.value }) {
            // Sends a code that is sure to differ from the mailed one: 000000, or 111111 when the
            // mailed code happens to be 000000.
            auth.verifyAccount(if (code == "000000") "111111" else "000000", email, "device-1", "Pixel", "Pixel 8")
        }
        // The cast fails the test if the wrong code produced anything other than an Error state.
        assertEquals(400, (wrong as AppState.Error).response.code)
        val verified = next({ auth.verifyAccountState.value }) { auth.verifyAccount(code, email, "device-1", "Pixel", "Pixel 8") }
        assertTrue(verified is AppState.Success)

        // loginState wraps its AppState in content, unlike the other states watched here.
        val login = next({ auth.loginState.value.content }) { auth.loginUser(email, "secret123", "device-1", "Pixel", "fcm-1") }
        assertTrue(login is AppState.Success)
        val profile = next({ account.profile.value }) { account.getUserProfile() }

        val me = (profile as AppState.Success).response.data
        assertEquals(email, me.user?.email)
        assertEquals("Ada", me.user?.firstName)
        assertEquals("no-kyc", me.kycStatus)
        // The session saved on the device must hold the same user id the stub server stores for
        // this email.
        assertEquals(server.store.userByEmail(email)?.id, SessionManager().getUser().user?.id)
    }
}
