/*
 * Reports a stopped process as the processEvent analytics event with a fixed details text.
 */
package com.bravirex.sdk_components.analytics.events.process

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

internal class ProcessEvent(
    state: Stopped
) : AnalyticEvent<ProcessStateAnalyticsEventData>(
    "processEvent",
    serializer<ProcessStateAnalyticsEventData>()
) {
    private val state: ProcessState = state
    private val details = "SerializationException caught on Socket.JoinRoomCompleted"

    /**
     * The cast holds because ProcessState.toJson is final and always returns a JsonPrimitive.
     */
    override fun createData() = ProcessStateAnalyticsEventData(details, state.toJson() as JsonPrimitive)
}
