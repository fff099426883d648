package com.bravirex.sdk_components.feature.document.analyticsMapper

import com.bravirex.sdk_components.analytics.events.document.DocPageAnalyticsData
import com.bravirex.sdk_components.analytics.events.document.DocumentCountryAnalyticsData
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId

/**
 * Written from its callers: a document page as the document upload events describe it.
 */
internal fun DocPage<Document>.toDocPageAnalyticsData(): DocPageAnalyticsData = DocPageAnalyticsData(
    isFront = isFirstPage(),
    documentType = document.type,
    documentName = document.title,
    pages = if (document.hasBackSide()) 2 else 1,
    documentSubtype = (document as? NationalId)?.documentSubtypeId,
    region = document.region,
    country = document.country?.let { DocumentCountryAnalyticsData(it.code, it.name, 0, !it.enabled) },
)
