package com.bravirex.sdk_components.common.models.clean.ip_validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The countries (and their regions) the flow allows connections from. */
@Parcelize
data class IpValidation(val allowedRegions: List<String>) : Parcelable
