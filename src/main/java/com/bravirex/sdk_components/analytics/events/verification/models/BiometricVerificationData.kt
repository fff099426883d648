package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.Serializable

/**
 * Private primary constructor means every instance carries the name biometryUpload.
 */
@Serializable
class BiometricVerificationData private constructor(
    val name: String,
    val biometryType: String,
) {
    // The name is fixed, but stays a required field that is always serialized
    constructor(biometryType: String) : this("biometryUpload", biometryType)
}
