/*
 * Forwards the event to each tracker in Analytics.trackers, in list order.
 */
package com.bravirex.sdk_components.analytics.events

fun <T> trackEvent(event: AnalyticEvent<T>) {
    Analytics.trackers.forEach { tracker ->
        tracker.track(event)
    }
}
