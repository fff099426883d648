/*
 * Serializable holder of three nullable flags for email, push and SMS; push reads the
 * push_notification key.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Transaction (
    val email: Boolean? = null,

    @SerialName("push_notification")
    val pushNotification: Boolean? = null,

    val sms: Boolean? = null
)
