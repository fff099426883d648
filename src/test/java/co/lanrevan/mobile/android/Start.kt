package co.lanrevan.mobile.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/**
 * The start (README): launches the real App and MainActivity under Robolectric against the
 * stand-in server, saves a PNG of the screen that opens and prints its path and the destination
 * reached. Not a test: surefire runs it only when asked,
 * `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Start {

    @Test
    fun start() {
        // Frames run only as the test moves the clock on, as on a device: otherwise Robolectric
        // runs every pending frame at once, and the onboarding timer would be over at start.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the first frames settle: image loads run on background threads, and the onboarding
        // progress timer moves on with the clock.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/start.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val destination = activity.navController.currentDestination
        println("Start: screenshot $file")
        println("Start: destination " + destination?.let { activity.resources.getResourceEntryName(it.id) })
    }

    companion object {
        private lateinit var server: StubServer

        // Before the app starts: its HTTP client reads lanrevan.api.url.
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
