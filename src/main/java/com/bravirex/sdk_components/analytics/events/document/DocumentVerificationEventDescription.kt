/*
 * Serializable payload of the document upload event; only uploadState and group are required, and
 * the other fields default to null.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class DocumentVerificationEventDescription(
    val uploadState: JsonElement,
    val group: Int,
    val documentType: String? = null,
    val documentName: String? = null,
    val pages: Int? = null,
    val country: String? = null,
    val region: String? = null,
    val pageId: String? = null,
    val documentSubtype: String? = null
)
