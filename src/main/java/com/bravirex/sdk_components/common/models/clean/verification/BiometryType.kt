/*
 * Lists biometry kinds, each paired with a string value.
 */
package com.bravirex.sdk_components.common.models.clean.verification

enum class BiometryType(val value: String) {
    NONE("none"),
    SELFIE("selfie"),
    SELFIE_VIDEO("liveness"),
    VOICE_LIVENESS("voice+liveness")
}
