/*
 * Process-wide counter that gives each posted notification a distinct ID.
 */
package co.lanrevan.mobile.android.fcm

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {
    val nextId = AtomicInteger(0)
}
