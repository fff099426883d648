package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

/**
 * Only the ArrayList-taking constructor is public, so every instance carries the name
 * documentUpload.
 */
@Serializable
class DocumentVerificationData private constructor(
    val name: String,
    val group: Int,
    val acceptedDocumentTypes: List<AcceptedDocumentType>,
) {
    // The name is fixed, but stays a required field that is always serialized
    constructor(group: Int, acceptedDocumentTypes: ArrayList<AcceptedDocumentType>) :
        this("documentUpload", group, acceptedDocumentTypes)
}
