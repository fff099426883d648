/*
 * Receives events; trackEvent calls track once per registered tracker for each event.
 */
package com.bravirex.sdk_components.analytics.events

interface Tracker {

    fun <T> track(event: AnalyticEvent<T>)

}
