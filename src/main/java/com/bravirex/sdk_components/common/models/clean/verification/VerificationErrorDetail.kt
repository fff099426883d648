/*
 * Plain holder for optional error text; unlike ErrorDetails, it is not parcelable.
 */
package com.bravirex.sdk_components.common.models.clean.verification

data class VerificationErrorDetail(val text: String?)
