/*
 * Turns PRS products into web verification steps hosted on the request manager's PRS domain. The
 * companion helper gathers every input type named in the products' settings, and buildPrsWebSteps
 * uses that list to decide which products get a step.
 */
package com.bravirex.sdk_components.common.managers.prs

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prs.PrsProduct
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

class PrsManager(
    private val apiRequestManager: ApiRequestManager
) {

    companion object {
        fun flattenProductItems(prsProducts: List<PrsProduct>?): List<String> {
            return prsProducts?.flatMap { it.prsConfig.buildConfig.settings.inputs } ?: emptyList()
        }
    }

    fun buildPrsWebSteps(
        prsProducts: List<PrsProduct>?,
        inputs: ArrayList<Input>
    ): ArrayList<WebVerificationStep> {
        val webPrsVerificationSteps = ArrayList<WebVerificationStep>()
        if (prsProducts == null) return webPrsVerificationSteps

        val prsProductItemsList = flattenProductItems(prsProducts)
        val inputsItemsList = inputs.map {
            return@map it.type
        }

        // The input match is checked against all products together. With product P1 needing x,
        // product P2 needing y and inputs of type x, both P1 and P2 get a step, while a product
        // with no inputs never does.
        val needAddPrsStep = prsProducts.filter { product ->
            product.prsConfig.buildConfig.settings.inputs.isNotEmpty() && inputsItemsList.any {
                prsProductItemsList.contains(it)
            }
        }

        for (prsProduct in needAddPrsStep) {
            val prsConfig = prsProduct.prsConfig
            val buildUri = prsConfig.stepBuildUri
            val config = prsConfig.buildConfig
            val step = config.step
            val prsUrl = apiRequestManager.prsBaseUrl.value
            val iconPath = "https://${prsUrl}/${buildUri}${step.iconUri}"
            val path = "https://${prsUrl}/${buildUri}${step.translationsUri}"
            val urlParams = step.params ?: ""
            // Params, when present, are appended right after index.html, and the resulting URL
            // serves as both the step's type and its path.
            val webUrl = "https://${prsUrl}/${buildUri}index.html$urlParams"

            val webVerificationStep = WebVerificationStep(
                type = webUrl,
                path = webUrl,
                iconPath = iconPath,
                translationPath = path,
            )
            webPrsVerificationSteps.add(webVerificationStep)
        }
        return webPrsVerificationSteps
    }
}
