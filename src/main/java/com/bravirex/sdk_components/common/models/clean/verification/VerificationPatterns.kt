package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The flow's verification patterns, as names and values. */
@Parcelize
data class VerificationPatterns(val patterns: Map<String, String> = emptyMap()) : Parcelable
