package co.lanrevan.mobile.android

import android.os.Looper
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

@RunWith(AppHostRunner::class)
class StartTest {

    @Test
    fun freshStartOpensOnboarding() {
        // Frames run only as the test moves the clock on, as on a device: otherwise Robolectric
        // runs every pending frame at once, and the onboarding timer would be over at start.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start fetches the profile; without a session its answer ("Token Expired!") opens
        // onboarding again, whose first page is read once it is laid out.
        val end = System.currentTimeMillis() + 10_000
        while ((ShadowToast.getLatestToast() == null || activity.findViewById<TextView>(R.id.textTitle) == null)
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }

        assertEquals(R.id.onboardingFragment, activity.navController.currentDestination?.id)
        val title = activity.findViewById<TextView>(R.id.textTitle)
        assertEquals(activity.getString(R.string.welcome_one_title), title.text.toString())
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
            System.setProperty("lanrevan.api.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
