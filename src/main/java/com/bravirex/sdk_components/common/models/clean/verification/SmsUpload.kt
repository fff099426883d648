package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This id literal equals InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.value, so keep both in
 * sync.
 */
@Parcelize
data class SmsUpload(val optional: Boolean, override var completed: Boolean = false) :
    VerificationStep("phone-number-with-confirmation-code"), Parcelable
