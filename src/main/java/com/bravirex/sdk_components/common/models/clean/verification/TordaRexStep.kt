package com.bravirex.sdk_components.common.models.clean.verification

import kotlinx.parcelize.Parcelize

/** The video-agreement (video consent) step; [text] is what the user reads aloud. */
@Parcelize
data class TordaRexStep(val text: String? = null, override var completed: Boolean = false) : VerificationStep("video-agreement")
