package co.lanrevan.mobile.android.host

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import co.lanrevan.mobile.android.AppHostRunner
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ShadowFirebaseMessaging
import co.lanrevan.mobile.android.fcm.MyFirebaseMessagingService
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Play's update service can't be reached here: its fake manager stands in, with a newer version on offer. */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        var manager: FakeAppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager =
            FakeAppUpdateManager(context).apply { setUpdateAvailable(200) }.also { manager = it }
    }
}

/** The rules of the background work: deep-link branches, the 401s, the forced update, pushes. */
@RunWith(AppHostRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowAppUpdateManagerFactory::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.android.play.core.appupdate"])
class BackgroundRulesTest : AppTestSupport() {

    @After
    fun unpublish() {
        FirebaseRemoteConfig.publish(emptyMap())
        ShadowAppUpdateManagerFactory.manager = null
    }

    // ---- deep links: the signed-in and onboarding branches (the locked one: BackgroundJobsTest)

    @Test
    fun signedInLinkOpensItsDashboardScreen() {
        atHome("ada@example.com")
        activity.findViewById<BottomNavigationView>(R.id.bottom_tabs_bar_view).selectedItemId = R.id.more_home
        reach(R.id.more_home)
        deliver(link("https://portal.example/dashboard"))
        reach(R.id.home_fragment)
        deliver(link("https://portal.example/auth/register/kyc"))
        reach(R.id.completeKYCWelcomeFragment)
    }

    @Test
    fun duringOnboardingAuthLinksAreFollowedAndOthersReopenOnboarding() {
        launch()
        deliver(link("https://portal.example/auth/login"))
        reach(R.id.loginFragment)
        deliver(link("https://portal.example/dashboard"))
        reach(R.id.onboardingFragment)
    }

    // ---- 401s

    @Test
    fun unauthorisedProfileClearsTheSessionAndLogsOut() {
        pinSession("ada@example.com", "2580", locked = false)
        server.store.sessions.clear() // the server ended the session
        launch()
        reach(R.id.onboardingFragment)
        assertEquals("", session.getUserToken())
        assertEquals("", session.settings.getString(session.userPinKey, ""))
        assertFalse(session.isPinEnabled())
    }

    @Test
    fun refusedLoginLeavesTheSession() {
        pinSession("ada@example.com", "2580", locked = false)
        session.setUserTokenExpired(true)
        val token = session.getUserToken()
        launch()
        logIn("ada@example.com", "Wrong123!")
        until("the refusal") { toast() == "Incorrect email or password" }
        assertEquals(token, session.getUserToken())
        assertEquals("2580", session.settings.getString(session.userPinKey, ""))
    }

    // ---- forced update: a minimum version code above 156

    @Test
    fun minimumAbove156StartsTheImmediateUpdate() {
        FirebaseRemoteConfig.publish(mapOf("forcedUpdateMinVersionCode" to "157"))
        launch()
        until("the update flow") { ShadowAppUpdateManagerFactory.manager?.isImmediateFlowVisible == true }
    }

    @Test
    fun minimumOf156StartsNoUpdate() {
        FirebaseRemoteConfig.publish(mapOf("forcedUpdateMinVersionCode" to "156"))
        launch()
        idle()
        assertEquals(null, ShadowAppUpdateManagerFactory.manager)
    }

    // ---- pushes

    @Test
    fun pushWithoutANotificationBlockPostsNothing() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("type" to "wallet", "from" to "sender")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    // ---- the view models' calls

    /** A call whose body threw cancels its job; the next call on that job, with a handler, still runs. */
    @Test
    fun aCallAfterAFailedOneOnTheSameJobStillRuns() {
        val job = Job()
        val handler = CoroutineExceptionHandler { _, _ -> }
        launchCoroutine(Dispatchers.Unconfined, handler, job) { error("failed") }
        var ran = false
        launchCoroutine(Dispatchers.Unconfined, handler, job) { ran = true }
        assertTrue(ran)
    }
}
