package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The state an analytics event reports, as the JSON its data carries. */
abstract class UploadState {
    abstract fun toJson(): JsonElement

    fun toJsonElement(): JsonElement = toJson()
}

/** A state reported by its name alone. */
open class SimpleUploadState(val type: String) : UploadState() {
    override fun toJson(): JsonElement = JsonPrimitive(type)
}

/** A state reported with data of its own ([toEventData]). */
abstract class ComplexUploadState<T>(private val serializer: KSerializer<T>) : UploadState() {
    abstract fun toEventData(): T

    override fun toJson(): JsonElement = Json.encodeToJsonElement(serializer, toEventData())
}
