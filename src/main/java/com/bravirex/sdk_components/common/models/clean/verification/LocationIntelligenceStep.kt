package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This id literal equals InputIdType.GEOLOCATION_DATA.value, so change both together.
 */
@Parcelize
class LocationIntelligenceStep(
    val verificationFDLocationIntelligence: LocationIntelligenceFlowData,
    override var completed: Boolean = false,
) : VerificationStep("geolocation-data"), Parcelable
