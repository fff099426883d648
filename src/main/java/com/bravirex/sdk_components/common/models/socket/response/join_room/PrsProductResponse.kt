/*
 * Decodes, with kotlinx.serialization, a product served as a web build. The product names its
 * build config, which carries the build's name, version and the URIs of its results, settings and
 * steps builds. Step and settings documents are decoded on their own.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A product whose steps are served as a web build (`joinRoom.completed` data.products). */
@Serializable
internal data class PrsProductResponse(
    val name: String,
    val config: PrsConfigResponse,
)

/**
 * stepBuildUri is read from the JSON key stepsBuildUri.
 */
@Serializable
internal data class PrsConfigResponse(
    val buildConfig: PrsBuildConfigResponse,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    @SerialName("stepsBuildUri")
    val stepBuildUri: String,
    val version: String,
)

/**
 * params is optional text and stays null when absent.
 */
@Serializable
internal data class PrsStepResponse(
    val iconUri: String,
    val translationsUri: String,
    val params: String? = null,
)

@Serializable
internal data class PrsSettingsResponse(
    val inputs: List<String> = emptyList(),
)
