/*
 * Groups a build configuration with its name, version and three URI strings.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsConfig(
    val buildConfig: PrsBuildConfig,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String
)
