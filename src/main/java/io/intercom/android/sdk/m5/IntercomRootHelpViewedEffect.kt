/*
 * Suspend effect block that records a viewed-space metric for help when it runs in a coroutine
 * scope.
 */
package io.intercom.android.sdk.m5

import io.intercom.android.sdk.Injector
import kotlinx.coroutines.CoroutineScope

private class IntercomRootHelpViewedEffect : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Injector.get().metricTracker.viewedSpace("help")
    }
}
