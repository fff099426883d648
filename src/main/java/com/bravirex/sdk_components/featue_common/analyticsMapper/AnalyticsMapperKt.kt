package com.bravirex.sdk_components.featue_common.analyticsMapper

import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Missing from the tree; written from its callers: the step as the analytics events name it (its
 * input id).
 */
internal fun VerificationStep.toAnalyticsJsonElement(): JsonElement = JsonPrimitive(inputId)
