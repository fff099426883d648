/*
 * Converts each PRS product response, keeping list order, into a PrsProduct by copying its config
 * field by field into clean models. No values are defaulted or validated here, so whatever the
 * response holds passes straight through.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.prs.PrsBuildConfig
import com.bravirex.sdk_components.common.models.clean.prs.PrsConfig
import com.bravirex.sdk_components.common.models.clean.prs.PrsProduct
import com.bravirex.sdk_components.common.models.clean.prs.PrsSettings
import com.bravirex.sdk_components.common.models.clean.prs.PrsStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse

internal fun List<PrsProductResponse>.toPrsProducts(): List<PrsProduct> {
    return map {
        val incomeConfig = it.config
        // The nested step and settings responses are read without null checks. The step's icon,
        // translations and params, and the settings' inputs, are copied unchanged.
        val configParams = PrsBuildConfig(
            step = PrsStep(
                iconUri = incomeConfig.buildConfig.stepResponse.iconUri,
                translationsUri = incomeConfig.buildConfig.stepResponse.translationsUri,
                params = incomeConfig.buildConfig.stepResponse.params,
            ),
            settings = PrsSettings(
                inputs = incomeConfig.buildConfig.settingsResponse.inputs,
            ),
        )

        val config = PrsConfig(
            buildConfig = configParams,
            buildName = incomeConfig.buildName,
            resultsBuildUri = incomeConfig.resultsBuildUri,
            settingsBuildUri = incomeConfig.settingsBuildUri,
            stepBuildUri = incomeConfig.stepBuildUri,
            version = incomeConfig.version,
        )

        PrsProduct(
            name = it.name,
            prsConfig = config,
        )
    }
}
