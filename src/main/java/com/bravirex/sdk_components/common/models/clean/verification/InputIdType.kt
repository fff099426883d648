/*
 * Enumerates verification input kinds, each with a hyphenated string value; the geolocation and
 * phone step classes pass matching literals as their ids.
 */
package com.bravirex.sdk_components.common.models.clean.verification

enum class InputIdType(val value: String) {
    DOCUMENT_PHOTO("document-photo"),
    VOICE_VIDEO("voice-video"),
    SELFIE_VIDEO("selfie-video"),
    SELFIE_PHOTO("selfie-photo"),
    CUSTOM_DOCUMENT_PHOTO("custom-document-photo"),
    PHONE_NUMBER_WITH_CONFIRMATION_CODE("phone-number-with-confirmation-code"),
    EMAIL_ADDRESS_WITH_CONFIRMATION_CODE("email-address-with-confirmation-code"),
    ADDITIONAL_CONSENTS("additional-consents"),
    ELECTRONIC_SIGNATURE_WITH_FULL_NAME("electronic-signature-with-full-name"),
    GEOLOCATION_DATA("geolocation-data"),
    VIDEO_AGREEMENT("video-agreement"),
    /**
     * This value does not follow the constant's name, so match on value rather than name.
     */
    IDEMIA_WEB_CONFIG_ID("liveness-nist");
}
