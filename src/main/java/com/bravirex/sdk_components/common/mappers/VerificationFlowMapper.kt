package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.TordaRexStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationStepResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/**
 * The joined room's flow as the SDK's model: one VerificationStep per step the SDK knows, in the
 * server's order; steps of other kinds are left out.
 */
internal fun VerificationFlowResponse.toVerificationFlow(json: Json, appearanceData: AppearanceData): VerificationFlow =
    VerificationFlow(
        id = id,
        name = name.orEmpty(),
        verificationSteps = verificationSteps.mapNotNull { it.toVerificationStep() },
        denyUploadsFromMobileGallery = denyUploadsFromMobileGallery ?: false,
        pinnedCountries = pinnedCountries,
        supportedCountries = supportedCountries.orEmpty(),
        logoUrl = logoUrl,
        ipValidation = ipValidation?.allowedRegions?.let { regions -> IpValidation(regions.mapNotNull { it.country }) },
        verificationPatterns = VerificationPatterns(
            verificationPatterns.orEmpty().mapValues { (it.value as? JsonPrimitive)?.content ?: it.value.toString() }
        ),
        appearanceData = appearanceData,
    )

/**
 * Missing optional fields take fixed defaults. A document step gets group 0 and cannot be omitted.
 * Email gets an attempt limit of 3 and a cool-down of 60. Consents count as required, e-sign
 * requires the full name, and geolocation is not mandatory, with accuracy 0 and timeout 0. The
 * three biometry ids share BiometryUpload and keep the id as their input id; for example,
 * "selfie-video" becomes BiometryUpload(SELFIE_VIDEO, "selfie-video"). Any other id returns null.
 */
private fun VerificationStepResponse.toVerificationStep(): VerificationStep? = when (id) {
    "document-photo" -> DocumentVerificationStep(
        acceptableDocuments = documents.orEmpty().mapNotNull { it.toDocument() },
        group = group ?: 0,
        isMeritBlockOmitable = optional ?: false,
        inputId = id,
    )
    "selfie-photo" -> BiometryUpload(BiometryType.SELFIE, id)
    "selfie-video" -> BiometryUpload(BiometryType.SELFIE_VIDEO, id)
    "voice-video" -> BiometryUpload(BiometryType.VOICE_LIVENESS, id)
    "phone-number-with-confirmation-code" -> SmsUpload(optional ?: false)
    "email-address-with-confirmation-code" -> EmailVerification(optional ?: false, attemptLimit ?: 3, coolDown ?: 60)
    "additional-consents" -> ConsentVerificationStep(isRequired ?: true)
    "electronic-signature-with-full-name" -> ESignVerificationStep(
        electronicSignature?.documents.orEmpty().map { DocToSign(it.id, it.url) },
        acceptanceCriteria?.isFullNameRequired ?: true,
    )
    "geolocation-data" -> LocationIntelligenceStep(
        LocationIntelligenceFlowData(
            location?.isLocationFlowMandatory ?: false,
            location?.locationAccuracy ?: 0f,
            location?.timeOutInSeconds ?: 0,
        )
    )
    "video-agreement" -> TordaRexStep(text)
    else -> null
}

/**
 * Each known name gives a new document object; any other name gives null and is dropped. A step
 * naming no document the SDK knows therefore ends with an empty acceptable list.
 */
private fun String.toDocument(): Document? = when (this) {
    "national-id" -> NationalId()
    "passport" -> Passport()
    "driving-license" -> DrivingLicense()
    "proof-of-residency" -> ProofOfResidency()
    else -> null
}

/** The web steps the room adds, each with its place before or after the flow's own steps. */
internal fun List<WebContainerConfigResponse>.toWebContainerConfigs(): List<WebContainerConfig> = map {
    // Fields are copied one to one. Only the exact string "after" gives AFTER, so null, "before"
    // or "After" all give BEFORE.
    WebContainerConfig(
        type = it.inputID,
        path = it.retrievingURI,
        iconPath = it.iconURI,
        translationPath = it.translationURI,
        order = if (it.order == "after") WebContainerConfig.Order.AFTER else WebContainerConfig.Order.BEFORE,
    )
}
