/*
 * Merges web-container verification steps into a copy of an existing step list and returns the
 * copy, leaving the caller's list unchanged. Web configs are deduplicated by path and kept only
 * when an input of the same type exists. Each kept config becomes a step whose path, icon and
 * translation URLs are absolute https addresses on the request manager's web verification domain,
 * and the step is then appended or inserted near the front according to its order.
 */
package com.bravirex.sdk_components.common.managers.merlin

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.Permission
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class MerlinManager(
    private val apiRequestManager: ApiRequestManager
) {

    fun mergeWebVerificationSteps(
        existingSteps: ArrayList<VerificationStep?>,
        inputs: ArrayList<Input>,
        webVerificationSteps: ArrayList<WebContainerConfig>
    ): ArrayList<VerificationStep?> {
        val newList = ArrayList<VerificationStep?>(existingSteps)
        // The first config wins for each path, and later configs with the same path are dropped.
        val uniquePaths = HashSet<String>()
        val uniqueWebSteps = ArrayList<WebContainerConfig>()
        for (step in webVerificationSteps) {
            if (uniquePaths.add(step.path)) {
                uniqueWebSteps.add(step)
            }
        }
        // A config yields a step only when some input has the same type as it.
        for (webStep in uniqueWebSteps) {
            inputs.find { input ->
                input.type == webStep.type
            } ?: continue
            val baseDomain = apiRequestManager.webVerificationBaseUrl
            val permission = if (webStep.type == "liveness-nist")
                Permission("liveness-nist", "android.permission.CAMERA")
            else null

            val verificationStep = WebVerificationStep(
                type = webStep.type,
                path = "https://${baseDomain.value}${webStep.path}",
                iconPath = "https://${baseDomain.value}${webStep.iconPath}",
                translationPath = "https://${baseDomain.value}${webStep.translationPath}",
                permission =  permission
            )

            if (webStep.order == WebContainerConfig.Order.AFTER) {
                newList.add(verificationStep)
            } else {
                // A step whose order is not AFTER goes to the front, or just after a
                // location-intelligence step if the original list has one. Each such step is
                // inserted at the same index, so two configs A then B end up in the order B, A.
                val index = if (existingSteps.any { it is LocationIntelligenceStep }) 1 else 0
                newList.add(index, verificationStep)
            }
        }

        return newList
    }
}
