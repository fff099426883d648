/*
 * Contract with a single initialize() step that sets up analytics.
 */
package com.bravirex.sdk_components.analytics

interface AnalyticsRegistry {
    fun initialize()
}
