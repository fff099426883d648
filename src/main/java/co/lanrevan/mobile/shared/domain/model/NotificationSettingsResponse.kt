/*
 * Wraps the optional settings object, so a response without that key decodes with settings null.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingsResponse(
    val settings: NotSettingsResponse? = null,
)
