/*
 * Reports analytics events over a socket. Each event is serialized to JSON by the data mapper and
 * passed to SocketManager under the event name "trackActivity". SocketManager is obtained lazily
 * through Koin's inject().
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.AnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.DefaultAnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import org.koin.core.component.inject

internal class SocketAnalyticsTracker(
    analyticsDataMapper: DefaultAnalyticsDataMapper,
) : Tracker, SdkKoinComponent {
    /**
     * Held as the AnalyticsDataMapper interface, so only toJson from that contract is used.
     */
    private val analyticsDataMapper: AnalyticsDataMapper = analyticsDataMapper
    private val socketManager: SocketManager by inject()

    override fun <T> track(event: AnalyticEvent<T>) {
        socketManager.trackEvent(analyticsDataMapper.toJson(event), "trackActivity")
    }
}
