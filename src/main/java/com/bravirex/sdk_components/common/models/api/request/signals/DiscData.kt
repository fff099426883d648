/*
 * Disc space figures for a request body, carried as strings, not numbers.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * Each of the three sizes defaults to null when not set.
 */
@Serializable
internal data class DiscData(
    val usedSpace: String? = null,
    val freeSpace: String? = null,
    val totalSpace: String? = null
)
