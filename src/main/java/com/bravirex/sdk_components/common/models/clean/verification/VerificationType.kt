package com.bravirex.sdk_components.common.models.clean.verification

/** The kind of upload, named by the input id the server reports its result under. */
enum class VerificationType(val value: String) {
    DOCUMENT("document-photo"),
    CUSTOM_DOCUMENT("custom-document-photo"),
    ADDITIONAL_CONSENT("additional-consents"),
    SELFIE("selfie-photo"),
    LIVENESS("selfie-video"),
    VOICE_LIVENESS("voice-video"),
    VIDEO_AGREEMENT("video-agreement"),
    PHONE_VERIFICATION("phone-number-with-confirmation-code"),
    EMAIL_VERIFICATION("email-address-with-confirmation-code"),
    E_SIGN("electronic-signature-with-full-name"),
    LOCATION("geolocation-data"),
    CONNECTION_DATA("connection-data"),
}
