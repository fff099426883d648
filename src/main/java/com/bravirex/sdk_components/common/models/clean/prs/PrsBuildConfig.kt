/*
 * Pairs one step description with its settings in a build configuration.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsBuildConfig(
    val step: PrsStep,
    val settings: PrsSettings
)
