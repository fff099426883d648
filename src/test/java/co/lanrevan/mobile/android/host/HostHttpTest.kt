package co.lanrevan.mobile.android.host

import android.os.Looper
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The host's HTTP as on a device (a refused POST's message, PATCH) and a login retried on its screen. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class HostHttpTest : AppTestSupport() {

    /** A wrong password shows the server's message; the right one, from the same screen, signs in. */
    @Test
    fun refusedLoginShowsTheServersMessageAndCanBeRetried() {
        signUp("ada@example.com")
        launch()
        logIn("ada@example.com", "Wrong123!")
        until("the refusal") { toast() == "Incorrect email or password" }
        // The Log in button takes taps again once its block against a second tap is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        logIn("ada@example.com")
        reach(R.id.greyNeedFragment)
        assertTrue(server.store.sessions.containsKey(session.getUserToken()))
    }

    /** More → Change password (PATCH); then the new password logs in and the old one is refused. */
    @Test
    fun changedPasswordLogsInAndTheOldOneIsRefused() {
        atHome("ada@example.com")
        activity.findViewById<BottomNavigationView>(R.id.bottom_tabs_bar_view).selectedItemId = R.id.more_home
        reach(R.id.more_home)
        tap(R.id.change_password_btn)
        reach(R.id.changePasswordFragment2)
        type(R.id.current_password_value, PASSWORD)
        type(R.id.new_password_value, "Newer456!")
        tap(R.id.change_password_btn)
        until("the change") { toast() == "Password changed" }
        assertEquals("", text(R.id.new_password_value))

        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.more_home)
        tap(R.id.logout_btn)
        reach(R.id.onboardingFragment)
        logIn("ada@example.com", PASSWORD)
        until("the refusal") { toast() == "Incorrect email or password" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        logIn("ada@example.com", "Newer456!")
        reach(R.id.greyNeedFragment)
        assertTrue(server.store.sessions.containsKey(session.getUserToken()))
    }
}
