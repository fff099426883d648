/*
 * Phone-obtained upload state that carries the country code for analytics.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class PhoneObtained(
    val countryCode: String
) : SimpleUploadState("phoneObtained")
