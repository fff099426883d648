/*
 * Serializable form of an optional taxpayer number, which defaults to null when missing.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.serialization.Serializable

@Serializable
data class DocMetadataDto(
    val taxpayerNumber: String? = null
)
