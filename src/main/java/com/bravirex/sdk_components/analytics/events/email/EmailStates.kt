/*
 * Email-verification analytics states, each sent only as its name string. EmailCodeFailed keeps
 * codeRetriesCount as a property, but its JSON carries just "emailCodeFailed".
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class EmailObtained : SimpleUploadState("emailObtained")

class EmailDenied : SimpleUploadState("emailDenied")

class EmailResent : SimpleUploadState("emailResent")

class EmailCodeObtained : SimpleUploadState("emailCodeObtained")

/** A wrong code; [codeRetriesCount] attempts so far. */
class EmailCodeFailed(val codeRetriesCount: Int) : SimpleUploadState("emailCodeFailed")
