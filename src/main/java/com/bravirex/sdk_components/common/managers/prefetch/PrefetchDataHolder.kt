/*
 * Keeps the prefetched session state in memory, from the prefetch payload and token to the inputs,
 * web configs and verification flow. The underscore-prefixed lateinit fields are public so
 * PrefetchDataSaveStateHandler can check and assign them directly, while the matching properties
 * read and write through them; reading any of them before it is set throws.
 */
package com.bravirex.sdk_components.common.managers.prefetch

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class PrefetchDataHolder() {
    var prefetchedData: PrefetchedData? = null
    var defaultConfig = Config()
    lateinit var _initialInputs: List<Input>
    var sessionToken: String? = null
    lateinit var _webContainerConfig: List<WebContainerConfig>
    var countries: List<Country>? = null
    var sdkConfig: SdkConfig? = null
    var reusageData: ReusageData? = null
    var trackingScreenName: String? = null
    lateinit var _verificationFlow: VerificationFlow
    /**
     * Throws until the verification flow has been set.
     */
    val appearanceData: AppearanceData
        get() = _verificationFlow.appearanceData
    var initialInputs: List<Input>
        get() = _initialInputs
        set(value) { _initialInputs = value }
    var verificationFlow: VerificationFlow
        get() = _verificationFlow
        set(value) { _verificationFlow = value }
    var webContainerConfigs: List<WebContainerConfig>
        get() = _webContainerConfig
        set(value) { _webContainerConfig = value }
    /**
     * Throws a NullPointerException when no prefetched data is held.
     */
    val prefetchedVersion: String
        get() = prefetchedData!!.version

    // Lets other classes check the lateinit flow before restoring it
    val isVerificationFlowInitialized: Boolean
        get() = ::_verificationFlow.isInitialized

    /**
     * Clears only the prefetch payload, SDK config, token and reuse data, and restores the default
     * config; inputs, web configs, flow, countries and screen name are kept.
     */
    fun reset() {
        prefetchedData = null
        sdkConfig = null
        sessionToken = null
        reusageData = null
        defaultConfig = Config()
    }

    /**
     * Falls back to the default config while nothing is prefetched or after reset.
     */
    fun getPrefetchConfig(): Config {
        return prefetchedData?.config ?: defaultConfig
    }
}
