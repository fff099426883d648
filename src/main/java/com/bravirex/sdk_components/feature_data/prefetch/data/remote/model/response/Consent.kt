/*
 * Holds one consent record decoded with kotlinx.serialization; every field is nullable with a null
 * default, so JSON that omits a key still decodes.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Consent(
    val country: String? = null,
    val documents: MutableList<String>? = null,
    val isConsentSigned: Boolean? = null,
    val stepId: String? = null,
    val signedAt: String? = null
) {
    /**
     * Prints every field, including null ones, as name=value pairs in declaration order.
     */
    override fun toString() = buildString {
        append("Consent(")
        append("country=$country, ")
        append("documents=$documents, ")
        append("isConsentSigned=$isConsentSigned, ")
        append("stepId=$stepId, ")
        append("signedAt=$signedAt")
        append(")")
    }
}
