package co.lanrevan.mobile.android.ui.dashboard.home

import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowView

/**
 * With a session and the PIN set up, the app opens on the home screen: the balance of the
 * default currency (USD, to the cent the server holds) and its name come from the stand-in
 * server's wallets; a balance that offers account details is not called frozen.
 */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class HomeScreenTest : AppTestSupport() {
    @Test
    fun homeShowsTheDefaultBalanceAfterLogin() {
        atHome("ada@example.com", "NGN" to 5000.0, "USD" to 1248.1)
        until("the balance") { text(R.id.balance_value).contains("1,248") }
        assertEquals("$1,248.10", text(R.id.balance_value))
        assertEquals("US Dollar", text(R.id.currency_name))
        assertFalse(ShadowView.innerText(screen().requireView()).contains("frozen"))
    }
}
