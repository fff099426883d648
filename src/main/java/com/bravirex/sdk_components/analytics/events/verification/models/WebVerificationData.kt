/*
 * Adds no members of its own and only passes its type string to the SimpleUploadState constructor.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class WebVerificationData(
    type: String
) : SimpleUploadState(type)
