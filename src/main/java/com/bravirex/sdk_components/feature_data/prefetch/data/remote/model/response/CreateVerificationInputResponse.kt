/*
 * Wraps an optional id around an optional nested data object, which itself holds the text and
 * consent entries.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateVerificationInputResponse(
    val id: String? = null,
    val data: CreateVerificationInputDataResponse? = null,
) {
    /**
     * Labels the data property createVerificationInputDataResponse; the nested toString calls
     * print the whole tree in one string.
     */
    override fun toString(): String {
        return "CreateVerificationInputResponse(" +
                "id=$id, " +
                "createVerificationInputDataResponse=$data" +
                ")"
    }
}
