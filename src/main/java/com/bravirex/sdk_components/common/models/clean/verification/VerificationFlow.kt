/*
 * Parcelable verification flow configuration: ordered steps, country lists, optional logo and IP
 * validation, verification patterns and appearance.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import kotlinx.parcelize.Parcelize

/**
 * Steps are VerificationStep subclasses; the helpers in VerificationFlowKt filter them by type,
 * and withVerificationSteps leaves every other field unchanged.
 */
@Parcelize
data class VerificationFlow(
    val id: String,
    val name: String,
    val verificationSteps: List<VerificationStep>,
    val denyUploadsFromMobileGallery: Boolean,
    val pinnedCountries: List<String>?,
    val supportedCountries: List<String>,
    val logoUrl: String?,
    val ipValidation: IpValidation?,
    val verificationPatterns: VerificationPatterns,
    val appearanceData: AppearanceData
) : Parcelable {
    /** The same flow with [steps] as its steps. */
    fun withVerificationSteps(steps: List<VerificationStep>): VerificationFlow = copy(verificationSteps = steps)
}
