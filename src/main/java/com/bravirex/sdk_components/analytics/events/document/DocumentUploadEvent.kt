/*
 * Reports a document page upload as the "documentUpload" event, flattening the optional page data
 * into a DocumentVerificationEventDescription. Without page data, group is 0, every page field is
 * null, and pageId is "back".
 */
package com.bravirex.sdk_components.analytics.events.document

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.serializer

class DocumentUploadEvent(
    private val uploadState: UploadState,
    private val group: Int = 0,
    private val pageData: DocPageAnalyticsData? = null,
) : AnalyticEvent<DocumentVerificationEventDescription>(
    "documentUpload",
    serializer<DocumentVerificationEventDescription>()
) {

    /**
     * The country's name, dialing code and unSupported flag are dropped. A front page with country
     * code "XY" gives country "XY" and pageId "front".
     */
    override fun createData() = DocumentVerificationEventDescription(
        uploadState = uploadState.toJson(),
        group = group,
        documentType = pageData?.documentType,
        documentName = pageData?.documentName,
        pages = pageData?.pages,
        country = pageData?.country?.code,
        region = pageData?.region,
        // Missing page data is reported as the back page
        pageId = if (pageData?.isFront == true) "front" else "back",
        documentSubtype = pageData?.documentSubtype
    )

}
