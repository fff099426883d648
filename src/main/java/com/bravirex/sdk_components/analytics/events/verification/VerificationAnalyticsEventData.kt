package com.bravirex.sdk_components.analytics.events.verification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Verification analytics data - in the form ready to upload to the backend.
 */
@Serializable
class VerificationAnalyticsEventData(
    val requiredDocuments: List<String>,
    val verificationState: JsonElement,
    val verificationStep: JsonElement,
    val requiredDocumentsCount: Int,
    val biometryType: String
)
