package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/** The location the device reported, with its accuracy, the device and when it was read. */
@Serializable
data class LocationIntelligenceData(
    val accuracy: Float? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val device: String? = null,
    val version: String? = null,
    val timestamp: Long? = null,
)

/** The input type is always sent: the SDK's JSON leaves out values equal to their default. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class LocationIntelligenceRequestBody(
    val locationIntelligenceData: LocationIntelligenceData,
    @EncodeDefault val inputType: String = "geolocation-data",
)
