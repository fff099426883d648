/*
 * Reorders a copy of the verification steps when both reusage feature flags are on. It pulls the
 * voice liveness, SMS, email, video selfie and liveness-nist web steps forward in turn, each to
 * the head of the list, or just behind it when a location intelligence step is present. The class
 * also holds delay state shared with RecreateDelayTimer and SocketManager.
 */
package com.bravirex.sdk_components.common.managers.reusage

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

class ReUsageManager(val prefetchDataHolder: PrefetchDataHolder) {

    /**
     * Run by RecreateDelayTimer when its countdown finishes; it does nothing until a caller
     * assigns it.
     */
    var onDelayElapsed: () -> Unit = {}
    /**
     * Set by SocketManager when a reusage profile arrives while a recreate timer exists.
     */
    var delayPending: Boolean = false
    var recreateDelayTimer: RecreateDelayTimer? = null

    fun reorderSteps(verificationSteps: ArrayList<VerificationStep>): List<VerificationStep> {

        // Without both flags the original list is returned as is, not a copy.
        if (!canUseReusage()) return verificationSteps

        // copy so the passed list is not modified
        val newSteps = ArrayList(verificationSteps)

        // Move Voice Recording to the front if present
        val voiceRecordStepIndex = newSteps.indexOfFirst {
            // Only the first matching step of each kind is moved; later duplicates keep their
            // places.
            it is BiometryUpload && it.biometryType == BiometryType.VOICE_LIVENESS
        }

        if (voiceRecordStepIndex >= 0) {
            moveStepToPriority(voiceRecordStepIndex, newSteps)
        }

        // Move SmsUpload to the front if present
        val smsStepIndex = newSteps.indexOfFirst {
            it is SmsUpload
        }

        if (smsStepIndex >= 0) {
            moveStepToPriority(smsStepIndex, newSteps)
        }

        // Move Email verification to the front if present
        val emailStepIndex = newSteps.indexOfFirst {
            it is EmailVerification
        }

        if (emailStepIndex >= 0) {
            moveStepToPriority(emailStepIndex, newSteps)
        }

        // Move Video Selfie to the front if present
        val videoSelfieStepIndex = newSteps.indexOfFirst {
            it is BiometryUpload && it.biometryType == BiometryType.SELFIE_VIDEO
        }

        if (videoSelfieStepIndex >= 0) {
            moveStepToPriority(videoSelfieStepIndex, newSteps)
        }

        // Move Liveness to the front if present
        val livenessStepIndex = newSteps.indexOfFirst {
            it is WebVerificationStep && it.inputId == "liveness-nist"
        }

        if (livenessStepIndex >= 0) {
            moveStepToPriority(livenessStepIndex, newSteps)
        }

        // Each move goes to the front, so the result starts with liveness, video selfie, email,
        // SMS and voice record, then the rest in their original order.
        return newSteps
    }

    fun canUseReusage(): Boolean {
        // Throws if prefetched data hasn't been set yet; any flags beyond these two don't matter.
        return prefetchDataHolder.prefetchedData!!.featureSettings.featureFlags.containsAll(
            listOf(
                "can-use-reusage",
                "can-use-verification-reusage"
            )
        )
    }


    companion object {
        internal fun moveStepToPriority(
            stepIndex: Int,
            verificationSteps: ArrayList<VerificationStep>,
        ) {
            if (stepIndex < 0) return
            val step = verificationSteps[stepIndex]
            verificationSteps.removeAt(stepIndex)

            val hasGeolocationStep = verificationSteps.any {
                it is LocationIntelligenceStep
            }
            // The location check runs after the step is removed. Example: [Geo, X, Sms] moves Sms
            // from index 2 to index 1, giving [Geo, Sms, X]; without Geo, [X, Sms] becomes [Sms,
            // X].
            val indexToInsertPrioritySteps = if (hasGeolocationStep) 1 else 0
            verificationSteps.add(indexToInsertPrioritySteps, step)
        }
    }
}
