package com.bravirex.sdk_components.analytics.events

/** The trackers every analytics event goes to (set by the analytics registry). */
object Analytics {
    val trackers: MutableList<Tracker> = mutableListOf()
}
