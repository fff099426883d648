/*
 * Checks on each user interaction whether the session has lapsed, using a millisecond time read
 * from SessionManager settings. If it has lapsed, the subclass's onSessionExpired runs. Otherwise
 * the current time is saved. Each activity also gets a SessionManager built on first access and a
 * Segment logger from a delegate.
 */
package co.lanrevan.mobile.android.ui.base

import androidx.appcompat.app.AppCompatActivity

import co.lanrevan.mobile.android.utils.SegmentAnalytics
import co.lanrevan.mobile.android.utils.SegmentEventsLogger
import co.lanrevan.mobile.shared.cache.SessionManager

import java.sql.Timestamp

abstract class BaseActivity: AppCompatActivity() {
    /** Called when the user interacts after the stored session time has passed. */
    abstract fun onSessionExpired()
    val sessionManager : SessionManager by lazy { SessionManager() }

     val segment: SegmentEventsLogger by SegmentAnalytics()


    final override fun onUserInteraction() {
        super.onUserInteraction()

        // A missing value becomes 0, which the check below treats as no session, so the current
        // time gets saved instead.
        val lastInteractionTime = sessionManager.settings.getLongOrNull(sessionManager.lastInteractionTimeKey) ?: 0

        // Timestamp(x).time gives back x, so this compares now with the stored millis; for
        // example, stored 1000 and now 1500 means expired.
        val sessionExpired = System.currentTimeMillis() > Timestamp(lastInteractionTime).time &&
                lastInteractionTime > 0

        if (sessionExpired){
            onSessionExpired()
        }else{
            // The stored time is refreshed only on this path; after expiry it keeps its old value.
            sessionManager.saveLastInteractionTime(System.currentTimeMillis())
        }
    }



}
