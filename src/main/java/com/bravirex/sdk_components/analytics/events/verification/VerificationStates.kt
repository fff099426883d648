/*
 * Verification lifecycle states sent by name. VerificationStarted emits "started", the same string
 * as the upload Started state.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class VerificationStarted : SimpleUploadState("started")

class VerificationPassed : SimpleUploadState("passed")

class VerificationCanceled : SimpleUploadState("canceled")
