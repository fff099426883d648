package com.bravirex.sdk_components.feature_data.location.domain.model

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

@Serializable
data class LocationIntelligenceRequestBody(
    val locationIntelligenceData: LocationIntelligenceData,
    val inputType: String = "geolocation-data",
)
