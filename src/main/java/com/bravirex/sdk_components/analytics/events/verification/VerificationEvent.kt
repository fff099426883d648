/*
 * Builds the "verification" analytics event. createData turns the nested document requirements
 * into display strings and copies the upload state as JSON, the step, the count and the biometry
 * type into VerificationAnalyticsEventData.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/**
 * Container with the values of a verification event.
 * Before upload, the event is converted into [VerificationAnalyticsEventData].
 *
 */
class VerificationEvent(
    val uploadState: SimpleUploadState,
    val verificationStep: JsonElement,
    val requiredDocuments: List<List<String>>,
    val requiredDocumentsCount: Int,
    val biometryType: String
) : AnalyticEvent<VerificationAnalyticsEventData>("verification", serializer<VerificationAnalyticsEventData>()) {

    /**
     * The output keeps the input order with one string per group, and an empty outer list yields
     * an empty list.
     */
    override fun createData() =
            VerificationAnalyticsEventData(
                // Groups of alternatives are joined with commas, a single document is wrapped in asterisks
                if (this.requiredDocuments.isEmpty())
                    emptyList()
                else
                    this.requiredDocuments.map {
                        // A group with two or more entries is joined, so ["passport","idCard"]
                        // becomes "passport, idCard".
                        if (it.size > 1)
                            it.joinToString {
                                // Each entry is used unchanged, and the default ", " separator
                                // does the joining.
                                it
                            }
                        else
                            buildString {
                                // A one-entry group such as ["passport"] yields "*passport*",
                                // while an empty group throws NoSuchElementException from first().
                                append("*")
                                append(it.first())
                                append("*")
                            }
                    },
                this.uploadState.toJsonElement(),
                this.verificationStep,
                this.requiredDocumentsCount,
                this.biometryType
            )
}
