/*
 * Maps the environment in the prefetch config to the set of hosts the SDK talks to. Values are
 * bare host names without a scheme, and the PRS entry also carries a path.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder

class UrlManager(
    private val prefetchDataHolder: PrefetchDataHolder
) {

    data class UrlsHolder(
        val baseUrl: String,
        val uploadUrl: String,
        val webVerificationBaseUrl: String,
        val prsBaseUrl: String
    )

    /**
     * Resolved again on every call from the current prefetch config. A missing config, or any
     * environment other than the three handled, throws IllegalArgumentException.
     */
    fun buildUrls(): UrlsHolder {
        val environment = prefetchDataHolder.getPrefetchConfig()?.environment
        return when (environment) {
            is Environment.Devel -> {
                // Devel hosts embed the environment name, so a name of qa yields
                // api.qa.dev-service.example.
                UrlsHolder(
                    baseUrl = "api.${environment.name}.dev-service.example",
                    uploadUrl = "media.${environment.name}.dev-service.example",
                    webVerificationBaseUrl = "product.${environment.name}.dev-service.example",
                    prsBaseUrl = "product-frontend-builds.${environment.name}.dev-service.example/builds"
                )
            }

            is Environment.Production -> {
                UrlsHolder(
                    baseUrl = "api.service.example",
                    uploadUrl = "media.service.example",
                    webVerificationBaseUrl = "product.service.example",
                    prsBaseUrl = "product-frontend-builds.builds-host.example/builds"
                )
            }
            is Environment.Staging -> {
                // Staging uses stage in most hosts but staging for the web verification host.
                UrlsHolder(
                    baseUrl = "api.stage.service.example",
                    uploadUrl = "media.stage.service.example",
                    webVerificationBaseUrl = "product.staging.service.example",
                    prsBaseUrl = "product-frontend-builds-staging.builds-host.example/stage-builds"
                )
            }
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

}
