/*
 * Phone-verification analytics states sent as their name strings. PhoneCodeDenied holds
 * codeRetriesCount, yet its JSON is only "phoneCodeDenied".
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class PhoneDenied : SimpleUploadState("phoneDenied")

class PhoneResent : SimpleUploadState("phoneResent")

class PhoneCodeObtained : SimpleUploadState("phoneCodeObtained")

/** A wrong code; [codeRetriesCount] attempts so far. */
class PhoneCodeDenied(val codeRetriesCount: Int) : SimpleUploadState("phoneCodeDenied")
