package com.bravirex.sdk_components.common.models.socket.response.join_room

import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The flow of a joined room (`joinRoom.completed` data.flow): its steps in order and its settings.
 */
@Serializable
internal data class VerificationFlowResponse(
    val id: String,
    val name: String? = null,
    val verificationSteps: List<VerificationStepResponse> = emptyList(),
    val denyUploadsFromMobileGallery: Boolean? = null,
    val pinnedCountries: List<String>? = null,
    val supportedCountries: List<String>? = null,
    val logoUrl: String? = null,
    val ipValidation: IpValidationResponse? = null,
    val verificationPatterns: Map<String, JsonElement>? = null,
    val appearance: AppearanceResponse? = null,
)

/**
 * One step of the flow: [id] is its input id; the other fields are the settings the steps of
 * that kind read.
 */
@Serializable
internal data class VerificationStepResponse(
    val id: String,
    val optional: Boolean? = null,
    val documents: List<String>? = null,
    val group: Int? = null,
    val biometryType: String? = null,
    val attemptLimit: Int? = null,
    val coolDown: Int? = null,
    val isRequired: Boolean? = null,
    val location: LocationAccuracyParams? = null,
    val electronicSignature: ElectronicSignatureTemplatesResponse? = null,
    val acceptanceCriteria: AcceptanceCriteria? = null,
    val text: String? = null,
)
