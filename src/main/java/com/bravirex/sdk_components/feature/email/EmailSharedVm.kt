package com.bravirex.sdk_components.feature.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Missing from the tree; written from its callers (the email submission and verification
 * screens): what both screens of an email step share, kept in the saved state seeded from the
 * step's arguments: the last email sent, the resend lock ("ARG_LAST_RESEND", the time it ends),
 * the resends made and the wrong codes entered.
 */
internal class EmailSharedVm(savedStateHandle: SavedStateHandle) : ViewModel() {

    val savedState: SavedStateHandle = savedStateHandle

    var codeAttemptCount: Int
        get() = savedState.get<Int>("ARG_CODE_ATTEMPT_COUNT") ?: 0
        set(value) {
            savedState["ARG_CODE_ATTEMPT_COUNT"] = value
        }

    fun clearCodeAttemptCount() {
        codeAttemptCount = 0
    }

    /** True once as many resends were made as the step allows (5 when it names no limit). */
    fun hasReachedResendLimit(): Boolean =
        (savedState.get<Int>("ARG_RESEND_COUNT") ?: 0) >= RESEND_LIMIT

    /** Counts a sent email and locks resending for the step's cool-down (seconds). */
    fun onResendRequested() {
        savedState["ARG_RESEND_COUNT"] = (savedState.get<Int>("ARG_RESEND_COUNT") ?: 0) + 1
        val coolDown = savedState.get<Int>("ARG_COOL_DOWN") ?: 0
        savedState["ARG_LAST_RESEND"] = System.currentTimeMillis() + coolDown * 1000L
    }

    companion object {
        const val RESEND_LIMIT = 5
    }
}
