/*
 * Serializable payload that carries an upload state already converted into a JSON element.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class WebVerificationAnalyticsEventData(val uploadState: JsonElement)
