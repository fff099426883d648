package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The flow's verification patterns, as names and values. */
@Parcelize
data class VerificationPatterns(val patterns: Map<String, String> = emptyMap()) : Parcelable {
    /** Written from their callers (the credit-check consent): the flow's credit-check patterns. */
    val brazilianCreditCheck: Boolean get() = patterns["brazilianCreditCheck"] == "true"

    val colombianCreditCheck: Boolean get() = patterns["colombianCreditCheck"] == "true"
}
