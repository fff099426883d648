/*
 * Email and push flags for one notification channel; null leaves that flag unset.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val email: Boolean? = null,
    @SerialName("push_notification")
    val pushNotification: Boolean? = null
)
