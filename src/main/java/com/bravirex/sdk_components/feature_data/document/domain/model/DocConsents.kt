/*
 * Serializable record of one step's consent, country and documents.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class DocConsents(
    val stepId: String,
    @Required
    val isConsentSigned: Boolean = true,
    val signedAt: String,
    val selectedCountry: String,
    val documents: List<String>,
)
