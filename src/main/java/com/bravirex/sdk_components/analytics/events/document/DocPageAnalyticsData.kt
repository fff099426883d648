/*
 * One document page's details, which DocumentUploadEvent flattens into its serializable payload,
 * keeping only the country code.
 */
package com.bravirex.sdk_components.analytics.events.document

class DocPageAnalyticsData(
    val isFront: Boolean,
    val documentType: String,
    val documentName: String?,
    val pages: Int?,
    val documentSubtype: String?,
    val region: String?,
    val country: DocumentCountryAnalyticsData?,
)
