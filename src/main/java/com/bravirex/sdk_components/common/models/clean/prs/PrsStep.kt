/*
 * Describes a step by icon and translation URIs, with an optional params string.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsStep(
    val iconUri: String,
    val translationsUri: String,
    val params: String?
)
