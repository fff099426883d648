package com.bravirex.sdk_components.common.models.api.request

/** An uploaded medium: the input it fills ([apiName]) and the form part its file goes in. */
enum class MediaType(val apiName: String, val category: String) {
    DOCUMENT("document-photo", "document"),
    SELFIE("selfie-photo", "selfie"),
    VIDEO_LIVENESS("selfie-video", "video"),
    VOICE_LIVENESS("voice-video", "video"),
    VIDEO_AGREEMENT("video-agreement", "video"),
    ESIGNATURE_IMAGE("electronic-signature-with-full-name", "signature"),
}
