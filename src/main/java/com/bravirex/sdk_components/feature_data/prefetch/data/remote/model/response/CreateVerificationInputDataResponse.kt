/*
 * Pairs a text value with a list of Consent entries; both are nullable and default to null when
 * absent from the payload.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateVerificationInputDataResponse(
    val text: String? = null,
    val consents: MutableList<Consent>? = null
) {
    /**
     * Prints consents under the label consent, with each entry rendered by Consent's own toString.
     */
    override fun toString() = buildString {
        append("CreateVerificationInputDataResponse(")
        append("text=$text, ")
        append("consent=$consents")
        append(")")
    }
}
