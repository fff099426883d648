/*
 * Step lookups over a flow, exposed to Java under the class name VerificationFlowKt.
 */
@file:JvmName("VerificationFlowKt")

package com.bravirex.sdk_components.common.models.clean.verification

internal fun VerificationFlow.collectDocumentTypes(): List<DocumentStep> = verificationSteps
    .filterIsInstance<DocumentVerificationStep>()
    .map { verificationStep -> verificationStep.acceptableDocuments }

/**
 * Uses the first BiometryUpload step; returns "none" if there is no such step or its type is null.
 */
internal fun VerificationFlow.findBiometryTypeOrNone(): String = verificationSteps
    .find { it is BiometryUpload }?.let {
        (it as BiometryUpload).biometryType?.value
    } ?: "none"
