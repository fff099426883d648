package com.bravirex.sdk_components.common.repo

/**
 * Missing from the tree; written from its callers: what the voice liveness steps share during a
 * verification (the prefetched voice video id, the digits to read out, the server's text).
 */
internal class BiometricRuntimeRepo {
    var voiceVideoId: String? = null
    var voiceLivenessText: String? = null
    var digits: String? = null
    var livenessNumbers: String? = null
}
