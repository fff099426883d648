package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

/**
 * One step of the verification flow; [inputId] names the input it fills. [completed] is set when
 * a reused profile already holds the step's input.
 */
abstract class VerificationStep(open val inputId: String) : Parcelable {
    open var completed: Boolean = false
}

/** The documents a document step accepts. */
typealias DocumentStep = List<com.bravirex.sdk_components.common.models.clean.Document>
