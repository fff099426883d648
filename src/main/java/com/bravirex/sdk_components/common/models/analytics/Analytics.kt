package com.bravirex.sdk_components.common.models.analytics

/** An analytics event waiting to be sent: its name and its data. */
data class AnalyticsQueueData<T>(val eventName: String, val data: T)

/** Analytics events kept until the stats socket is connected. */
class MetamapAnalyticsQueue<T> {
    val events: ArrayDeque<AnalyticsQueueData<T>> = ArrayDeque()
}

/** An error the server reported about analytics data (its code). */
data class AnalyticsError(val code: String?)
