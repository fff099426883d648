/*
 * Holds the list of input strings that build settings carry.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsSettings(
    val inputs: List<String>
)
