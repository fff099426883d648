/*
 * Serializable payload for the e-sign analytics event: upload state as JSON, document count,
 * optional message.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class ESignVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val documentsToSignCount: Int,
    val message: String?
)
