/*
 * Runs one of two jobs for a Room MultiInstanceInvalidationClient, chosen by kind. Kind 0 calls K
 * on the service f when it is set, keeps the result in d, then calls b.a(e), swallowing any
 * RemoteException. Any other kind removes observer e from the tracker's registry under the lock on
 * tracker.j. It then lowers the count of each of that observer's tables under the table tracker's
 * lock. When some count hits zero and database.k() holds, it passes database.g().i0() to
 * tracker.d.
 */
package app.room.invalidation

import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationClient

class InvalidationRunnable(
    val client: MultiInstanceInvalidationClient,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> with(client) {
                try {
                    f?.let { service ->
                        d = service.K(g, a)
                        b.a(e)
                    }
                } catch (ignored: RemoteException) {
                }
            }
            else -> {
                val tracker = client.b
                val observer = client.e
                val observerWrapper = synchronized(tracker.j) {
                    tracker.j.g(observer)
                }
                // With no wrapper returned there is nothing to decrement and the run ends.
                if (observerWrapper != null) {
                    val tableTracker = tracker.i
                    val tableIds = observerWrapper.b.copyOf()
                    // Drop one observer per table; a count reaching zero marks the tracker for a sync
                    val needsSync = synchronized(tableTracker) {
                        var changed = false
                        for (tableId in tableIds) {
                            // Postfix decrement compares the old count, so a table at 1 drops to 0
                            // and sets changed.
                            if (tableTracker.a[tableId]-- == 1L) {
                                changed = true
                                tableTracker.d = true
                            }
                        }
                        changed
                    }
                    if (needsSync) {
                        val database = tracker.a
                        if (database.k()) {
                            tracker.d(database.g().i0())
                        }
                    }
                }
            }
        }
    }
}
