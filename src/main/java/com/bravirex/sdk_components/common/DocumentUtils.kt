/*
 * Extension checks that tell whether a Document is a given subtype whose country code is "BR".
 */
package com.bravirex.sdk_components.common

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId

fun Document.isDrivingLicenseInBrazil(): Boolean {
    // The safe cast gives null for other document types or a missing country, so those cases
    // return false instead of throwing.
    return (this as? DrivingLicense)?.country?.code == "BR"
}

fun Document.isNationalIdInBrazil(): Boolean {
    return (this as? NationalId)?.country?.code == "BR"
}
