/*
 * Serializable holder for the consent list nested in DocConsentRequestBody's data field.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Data(
    val consents: List<DocConsents>,
)
