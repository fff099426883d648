/*
 * Serializable payload of the biometry upload event, holding the upload state as raw JSON.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class BiometryVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val biometryType: String,
)
