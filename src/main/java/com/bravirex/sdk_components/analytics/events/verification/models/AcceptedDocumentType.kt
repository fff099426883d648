/*
 * Serializable wrapper for one accepted document type id, listed inside DocumentVerificationData.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

@Serializable
class AcceptedDocumentType(val id: String)
