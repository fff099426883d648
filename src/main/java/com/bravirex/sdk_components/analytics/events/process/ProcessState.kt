/*
 * Base for process states; every subclass serializes to the same primitive, since toJson is final.
 */
package com.bravirex.sdk_components.analytics.events.process

import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

sealed class ProcessState : UploadState() {
    private val state = "stopped"
    final override fun toJson(): JsonElement = JsonPrimitive(state)
}
