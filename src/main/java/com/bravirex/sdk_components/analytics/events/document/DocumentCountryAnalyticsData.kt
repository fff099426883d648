/*
 * Serializable country details; the document upload payload keeps only code.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable

@Serializable
class DocumentCountryAnalyticsData(
    val code: String,
    val name: String,
    val dialingCode: Int,
    val unSupported: Boolean
)
