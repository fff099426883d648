package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

class Started : SimpleUploadState("started")

class Loaded : SimpleUploadState("loaded")

class Processed : SimpleUploadState("processed")

class Uploaded : SimpleUploadState("uploaded")

class Skipped : SimpleUploadState("skipped")

/** A medium was taken, from the camera or the gallery ([source]). */
class MediaObtained(val source: String) : ComplexUploadState<MediaObtained.Data>(serializer<Data>()) {
    @Serializable
    class Data(val state: String, val source: String)

    override fun toEventData() = Data("mediaObtained", source)
}

/** A step failed with [code]; [details] and the attempt count [count] go with it. */
class Failed(val code: String, val details: String?, val count: Int = 0) :
    ComplexUploadState<Failed.Data>(serializer<Data>()) {
    @Serializable
    class Data(val state: String, val code: String, val details: String?, val count: Int)

    override fun toEventData() = Data("failed", code, details, count)
}
