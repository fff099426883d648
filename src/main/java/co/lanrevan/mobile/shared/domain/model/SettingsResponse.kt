/*
 * Decodes the same five snake_case keys as Settings, with the same nullable defaults. A missing
 * key becomes null, which is kept apart from false on the Boolean flags.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsResponse(

		@SerialName ("owner_id") val ownerId : String? = null,
		@SerialName ("owner_type") val ownerType : String? = null,
		@SerialName ("login") val login : Boolean? = null,
		@SerialName ("withdrawal") val withdrawal : Boolean? = null,
		@SerialName ("multifactor_auth_type") val multifactorAuthType : String? = null
)
