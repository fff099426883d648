package co.lanrevan.mobile.android.host

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.MotionEvent
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import co.lanrevan.mobile.android.App
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.fcm.MyFirebaseMessagingService
import com.appsflyer.AppsFlyerProperties
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections

/** Background work: push, deep links, session lock, remote config, analytics. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class BackgroundJobsTest : AppTestSupport() {

    /** A push with a notification block posts one that opens the app; a new token reaches the server. */
    @Test
    fun pushPostsANotificationAndANewTokenReachesTheServer() {
        signUp("ada@example.com")
        val token = Regex("\"mobile_token\":\"(\\w+)\"").find(http("POST", "/v3/logins",
            """{"email":"ada@example.com","password":"$PASSWORD","device":{"unique_id":"phone-1","name":"Pixel"}}"""))!!.groupValues[1]
        session.saveUserSession(token)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(push("Money in", "You received 50 USD"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Money in", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        service.onNewToken("fcm-new-token")
        until("the device's new token") { user("ada@example.com").devices.any { it["fcm_token"] == "fcm-new-token" } }
    }

    /** While locked, a portal link (the KYC one) waits on the PIN screen and opens once the PIN is right. */
    @Test
    fun linkWhileLockedGoesToThePinScreenAndOpensAfterIt() {
        pinSession("ada@example.com", "2580", locked = true)
        launch(link("https://portal.example/auth/register/kyc"))
        reach(R.id.verifyUserPinLoginFragment)
        assertEquals("https://portal.example/auth/register/kyc?includeMetaMap=true", screen().arguments?.getString("deeplink"))
        keypad("2580")
        reach(R.id.completeKYCWelcomeFragment)
    }

    /** A touch after the idle time is over locks the app to the PIN screen. */
    @Test
    fun touchAfterTheIdleTimeLocksTheApp() {
        atHome("ada@example.com", pin = "2580")
        // the deadline that the last touch set (four minutes on) has passed
        session.settings.putLong(session.lastInteractionTimeKey, System.currentTimeMillis() - 1)
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        reach(R.id.verifyUserPinLoginFragment)
        assertTrue(session.settings.getBoolean(session.isLockedKey, false))
        keypad("2580")
        reach(R.id.home_fragment)
        assertFalse(session.settings.getBoolean(session.isLockedKey, true))
    }

    /** The flags come from the remote-config defaults: the language selector shows. */
    @Test
    fun remoteConfigDefaultsShowTheLanguageSelector() {
        launch()
        reach(R.id.onboardingFragment)
        assertTrue(view<android.view.View>(R.id.locale_selector).isShown)
    }

    /** Analytics start with the app: Segment's id is the device id, AppsFlyer gets the user, events are tracked. */
    @Test
    fun analyticsFollowTheSession() {
        val events = Collections.synchronizedList(mutableListOf<String>())
        atHome("ada@example.com")
        App.analytics.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var analytics: Analytics
            override fun execute(event: BaseEvent): BaseEvent? = event.also { if (it is TrackEvent) events += it.event }
        })
        assertEquals(App.analytics.anonymousId(), session.getDeviceId())
        assertTrue(session.getDeviceId().isNotBlank())
        // the customer id goes to AppsFlyer when the profile arrives (AppsFlyer's properties outlive a test)
        until("the AppsFlyer customer id") {
            AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID) == user("ada@example.com").id
        }

        activity.findViewById<BottomNavigationView>(R.id.bottom_tabs_bar_view).selectedItemId = R.id.more_home
        reach(R.id.more_home)
        tap(R.id.logout_btn)
        reach(R.id.onboardingFragment)
        until("the logout event") { "user-logged-out" in events }
    }

    private fun push(title: String, body: String) =
        RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to title, "gcm.n.body" to body, "from" to "sender"))
}
