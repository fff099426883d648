/*
 * Serializable model of document verification details, where every field defaults to null so
 * payloads may leave out any of them.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Nullable Booleans let a missing flag stay distinct from an explicit false.
 */
@Serializable
data class VerificationDataResponse(
    val inputId: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = null,
    val isCompleted: Boolean? = null,
    val revisionDocumentType: String? = null,
    val revisionCountry: String? = null,
    val revisionDocumentSubType: String? = null
)
