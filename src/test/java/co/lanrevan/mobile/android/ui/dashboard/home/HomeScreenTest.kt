package co.lanrevan.mobile.android.ui.dashboard.home

import android.os.Looper
import android.widget.TextView
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.viewmodel.auth.AuthViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.User

/**
 * After a login, with the PIN set up, the app opens on the home screen: the balance of the
 * default currency (USD) and its name come from the stand-in server's wallets.
 */
@RunWith(AppHostRunner::class)
class HomeScreenTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty("lanrevan.api.url", server.url)
        // The session store outlives a test (multiplatform-settings keeps the first context).
        SessionManager().settings.clear()
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun homeShowsTheDefaultBalanceAfterLogin() {
        val store = server.store
        val user = User(store.id(), "ada@example.com", store.hash("secret123"), "Ada", "Obi", "8031234567", "+234", "NG",
            "F", "ADA1", null).apply { verified = true }
        store.users += user
        store.openWallet(user, "NGN").balance = 5000.0
        store.openWallet(user, "USD").balance = 1250.5

        val auth = AuthViewModel()
        auth.loginUser("ada@example.com", "secret123", "device-1", "Pixel", "fcm-1")
        idleUntil { auth.loginState.value.content is AppState.Success<*> }
        SessionManager().run { settings.putBoolean(pinEnabledKey, true) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val balance = { activity.findViewById<TextView>(R.id.balance_value)?.text?.toString().orEmpty() }
        idleUntil { balance().contains("1,250.50") }

        assertEquals(R.id.home_fragment, activity.navController.currentDestination?.id)
        assertEquals("$1,250.50", balance())
        assertEquals("US Dollar", activity.findViewById<TextView>(R.id.currency_name).text.toString())
    }
}
