/*
 * Sends one consent-signing input to the server and returns apiCall's ApiResponse without reading
 * the response body. Each call builds a body with a single DocConsents entry from the consent
 * data's step id and documents, the flag true, the current time and consentId, and posts it as
 * JSON.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.api.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.document.domain.model.Data
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Signs the consent for a country's documents: POST v1/verifications/{id}/inputs with the
 * additional-consents input; [consentId] is the country chosen.
 */
internal class UploadDocumentConsentApi(private val client: HttpClient) {

    suspend fun uploadConsent(sessionToken: String, data: ConsentData, consentId: String): ApiResponse<Unit> =
        apiCall {
            // A fresh formatter is made per call, since SimpleDateFormat is not thread-safe. GMT
            // gives UTC wall time, Locale.US keeps the digits ASCII, and the trailing Z is a
            // literal character that matches only because the zone is forced to GMT.
            val signedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("GMT") }
                .format(Date())
            client.post("v1/verifications/$sessionToken/inputs") {
                contentType(ContentType.Application.Json)
                setBody(
                    DocConsentRequestBody(
                        Data(listOf(DocConsents(data.stepId, true, signedAt, consentId, data.documents)))
                    )
                )
            }
            // Returns Unit to fit ApiResponse<Unit>; the response content is never read.
            Unit
        }
}
